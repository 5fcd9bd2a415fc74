package cn.landatix.biblelib;

public final class R {
    private R() {}

    public static final class array {
        public static int osiszhcn = 2130903040;
        public static int osiszhtw = 2130903041;
        public static int searchfullzhcn = 2130903042;
        public static int searchshortzhcn = 2130903043;

        private array() {}
    }

    public static final class color {
        public static int accent = 2131099673;
        public static int black = 2131099682;
        public static int black25PercentColor = 2131099683;
        public static int black50PercentColor = 2131099684;
        public static int cardTableColor = 2131099697;
        public static int dialog_bg = 2131099751;
        public static int dialog_overlay_bg = 2131099752;
        public static int divider = 2131099759;
        public static int icons = 2131099769;
        public static int light_grey = 2131099770;
        public static int primary = 2131100259;
        public static int primary_dark = 2131100260;
        public static int primary_light = 2131100263;
        public static int primary_text = 2131100266;
        public static int reader_btn_light = 2131100274;
        public static int secondary_text = 2131100277;
        public static int seek_bar_bg = 2131100282;
        public static int skyBlueColor = 2131100283;
        public static int theme_blue = 2131100292;
        public static int theme_blue_border = 2131100293;
        public static int theme_night = 2131100294;
        public static int theme_night_border = 2131100295;
        public static int theme_night_font = 2131100296;
        public static int theme_white = 2131100297;
        public static int theme_white_border = 2131100298;
        public static int theme_yellow = 2131100299;
        public static int theme_yellow_border = 2131100300;
        public static int white = 2131100303;

        private color() {}
    }

    public static final class drawable {
        public static int baseline_arrow_back_24 = 2131230839;
        public static int baseline_check_24 = 2131230840;
        public static int baseline_close_24 = 2131230841;
        public static int baseline_content_copy_24 = 2131230842;
        public static int baseline_ios_share_24 = 2131230843;
        public static int baseline_star_24 = 2131230844;
        public static int btn_theme_blue = 2131230853;
        public static int btn_theme_blue_normal = 2131230854;
        public static int btn_theme_blue_pressed = 2131230855;
        public static int btn_theme_night = 2131230856;
        public static int btn_theme_night_normal = 2131230857;
        public static int btn_theme_night_pressed = 2131230858;
        public static int btn_theme_white = 2131230859;
        public static int btn_theme_white_normal = 2131230860;
        public static int btn_theme_white_pressed = 2131230861;
        public static int btn_theme_yellow = 2131230862;
        public static int btn_theme_yellow_normal = 2131230863;
        public static int btn_theme_yellow_pressed = 2131230864;
        public static int chapter_btn_bg = 2131230865;
        public static int ic_action_good = 2131230893;
        public static int ic_navigate_before_white_24px = 2131230905;
        public static int ic_navigate_next_white_24px = 2131230906;
        public static int ic_search_white_24px = 2131230907;
        public static int ic_star_off = 2131230908;
        public static int ic_star_on = 2131230909;
        public static int operation_bg = 2131230980;
        public static int round_bg = 2131230981;
        public static int star = 2131230982;
        public static int text = 2131230984;

        private drawable() {}
    }

    public static final class id {
        public static int action_good = 2131296319;
        public static int action_search = 2131296326;
        public static int action_text = 2131296327;
        public static int adLayout = 2131296330;
        public static int annotation = 2131296340;
        public static int appbarLayout = 2131296341;
        public static int book = 2131296354;
        public static int bookmark = 2131296355;
        public static int btnCopy = 2131296363;
        public static int btnNext = 2131296364;
        public static int btnPrev = 2131296365;
        public static int btnShare = 2131296366;
        public static int btnStar = 2131296367;
        public static int btnThemeBlue = 2131296368;
        public static int btnThemeNight = 2131296369;
        public static int btnThemeWhite = 2131296370;
        public static int btnThemeYellow = 2131296371;
        public static int chapter = 2131296381;
        public static int collapsing_toolbar_layout = 2131296391;
        public static int dialog_header_container = 2131296419;
        public static int extra = 2131296459;
        public static int header = 2131296484;
        public static int items = 2131296504;
        public static int ivCheck = 2131296505;
        public static int ivClose = 2131296506;
        public static int layoutBottom = 2131296511;
        public static int layoutDialogFontSize = 2131296512;
        public static int lvSearch = 2131296527;
        public static int main = 2131296528;
        public static int progress = 2131296621;
        public static int progressBar = 2131296622;
        public static int reading = 2131296627;
        public static int sbFontsize = 2131296639;
        public static int seekbar = 2131296657;
        public static int selected = 2131296659;
        public static int spinner = 2131296674;
        public static int svSearch = 2131296694;
        public static int toolbar = 2131296730;
        public static int tvBook = 2131296742;
        public static int tvBookName = 2131296743;
        public static int tvChapter = 2131296744;
        public static int tvChapterTitle = 2131296745;
        public static int tvDialogTitle = 2131296746;
        public static int tvFontSize = 2131296747;
        public static int tvFontSizeValue = 2131296748;
        public static int tvReference = 2131296749;
        public static int tvSearchResultTitle = 2131296750;
        public static int tvStartEnd = 2131296751;
        public static int tvTheme = 2131296752;
        public static int version = 2131296758;
        public static int webview = 2131296766;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_quran_main = 2131492893;
        public static int book_item = 2131492896;
        public static int chapter_item = 2131492901;
        public static int dialog = 2131492918;
        public static int dialog_font = 2131492919;
        public static int dialog_footer = 2131492920;
        public static int dialog_head = 2131492922;
        public static int dialog_head_book = 2131492923;
        public static int dialog_head_chapter = 2131492924;
        public static int dialog_operate = 2131492926;
        public static int dialog_search = 2131492927;
        public static int header = 2131492931;
        public static int history_item = 2131492932;
        public static int main = 2131492937;
        public static int reference = 2131492989;
        public static int search_item = 2131492990;

        private layout() {}
    }

    public static final class menu {
        public static int main = 2131623936;

        private menu() {}
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int admob_key = 2131820572;
        public static int app_key = 2131820574;
        public static int bible = 2131820577;
        public static int bookmarks = 2131820578;
        public static int cancel = 2131820589;
        public static int choosePassageBookName = 2131820593;
        public static int choosePassageChapterName = 2131820594;
        public static int choosePassageVerseName = 2131820595;
        public static int color_theme = 2131820597;
        public static int copied = 2131820616;
        public static int db_name = 2131820618;
        public static int default_osis = 2131820619;
        public static int lang = 2131820639;
        public static int navigation_drawer_close = 2131820730;
        public static int navigation_drawer_open = 2131820731;
        public static int ok = 2131820743;
        public static int prefs_text_size_title = 2131820749;
        public static int rate_my_app_text = 2131820750;
        public static int rate_this_app = 2131820751;
        public static int search_result_verse = 2131820760;
        public static int shangti = 2131820761;
        public static int shangti_or_shen = 2131820762;
        public static int share_with = 2131820763;
        public static int theme_btn_text = 2131820765;
        public static int verse = 2131820766;

        private string() {}
    }

    public static final class style {
        public static int AppBaseTheme = 2131886087;
        public static int AppTheme = 2131886088;
        public static int AppTheme_SearchView = 2131886089;
        public static int button = 2131887135;
        public static int dividerDialog = 2131887136;
        public static int grid = 2131887142;
        public static int progress = 2131887143;

        private style() {}
    }
}
