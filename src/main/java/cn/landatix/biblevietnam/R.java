package cn.landatix.biblevietnam;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f060022;
        public static int purple_200 = 0x7f06026f;
        public static int purple_500 = 0x7f060270;
        public static int purple_700 = 0x7f060271;
        public static int teal_200 = 0x7f060282;
        public static int teal_700 = 0x7f060283;
        public static int white = 0x7f06028f;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f0800b0;
        public static int ic_launcher_foreground = 0x7f0800b1;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
        public static int icon = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class string {
        public static int admob_key = 0x7f11001c;
        public static int app_key = 0x7f11001e;
        public static int app_name = 0x7f11001f;
        public static int db_name = 0x7f11004a;

        private string() {}
    }

    public static final class style {
        public static int Theme_BibleJapan = 0x7f1201fe;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
