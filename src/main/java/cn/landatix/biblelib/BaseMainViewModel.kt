/*
 * Drives a Bible reading screen. On creation it gets a BibleService for the configured database
 * off the main thread, loads the book list, and opens the last-read or default chapter. A chapter
 * is addressed by an osis string of the form book.chapter. openOsis fetches that chapter, records
 * its neighbours, saves the position to preferences, and hands the markup to show, which wraps it
 * in a full HTML page with CSS for the stored font size and background plus a script block with
 * the target verse and search term. Results reach the UI through the LiveData fields, and every
 * navigation path goes through openOsis. openOsis and search need bibleService, which is a
 * lateinit property set only inside initDB's coroutine.
 */
package cn.landatix.biblelib

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.landatix.biblelib.db.BibleService
import cn.landatix.biblelib.model.BibleHelper
import cn.landatix.biblelib.model.Book
import cn.landatix.biblelib.model.Verse
import cn.landatix.biblelib.utils.BibleUtils
import cn.trinea.android.common.util.PreferencesUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaseMainViewModel(app: Application) : AndroidViewModel(app) {

    var book: String = ""
    var chapter_no: String = ""
    var chapter_human: String = ""
    var verse: String = ""
    var versename: String = ""
    var books: ArrayList<Book> = arrayListOf()
    var end: String = ""
    var osis: String = ""
    var osis_next: String = ""
    var osis_prev: String = ""
    /**
     * Maps the theme keys below to hex colour strings built in init; updateBackGroundColor and
     * getFontColor look colours up by these keys.
     */
    var ThemeMap: HashMap<String, String> = HashMap()
    val WHITE = "WHITE"
    val YELLOW = "YELLOW"
    val NIGHT = "NIGHT"
    val BLUE = "BLUE"
    val NIGHT_FONT: String = "NIGHT_FONT"
    val K_BACKGROUND_COLOR = "k_background_color"

    var context: Context

    var dbName = ""

    lateinit var bibleService: BibleService

    var app: Application

    var copytext = ""
    var search = ""

    /**
     * True only while BibleService.getInstance is running in initDB.
     */
    var isProgressing:MutableLiveData<Boolean> = MutableLiveData(false)
    var book_human:MutableLiveData<String> = MutableLiveData("")
    var chapter:MutableLiveData<String> = MutableLiveData("")
    var html:MutableLiveData<String> = MutableLiveData("")
    var colorHex:MutableLiveData<String> = MutableLiveData<String>()
    var background:String? = null
    var verses:MutableLiveData<List<Verse>> = MutableLiveData(emptyList())
    var fontSize = 0

    init {
        // The application context is used, so the ViewModel holds nothing tied to an activity.
        context = getApplication<Application>().applicationContext
        dbName = context.getString(R.string.db_name)
        ThemeMap[YELLOW] = BibleUtils.toHex(context.resources.getColor(R.color.theme_yellow))
        ThemeMap[NIGHT] = BibleUtils.toHex(context.resources.getColor(R.color.theme_night))
        ThemeMap[WHITE] = BibleUtils.toHex(context.resources.getColor(R.color.theme_white))
        ThemeMap[BLUE] = BibleUtils.toHex(context.resources.getColor(R.color.theme_blue))
        ThemeMap[NIGHT_FONT] = BibleUtils.toHex(context.resources.getColor(R.color.theme_night_font))
        this.app = app
        // Runs last because it reads dbName, which is set above.
        initDB()
    }

    fun initDB() {
        viewModelScope.launch {
            isProgressing.value = true
            withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher so obtaining the service stays off the main thread.
                bibleService = BibleService.getInstance(getApplication<Application>().applicationContext, dbName)
            }
            isProgressing.value = false

            osis = getDefaultOsis()

            withContext(Dispatchers.IO) {
                books = bibleService.queryBook()
            }
            // Runs back on the main thread after the IO switch, so its chapter query happens there
            // too.
            openOsis(osis)
        }
    }

    fun openChapter(chapter: Int) {
        // For example, book "Gen" and chapter 3 give "Gen.3".
        var osis = String.format("%s.%s", book, chapter)
        openOsis(osis)
    }

    public fun openOsis(osisName:String) {
        // An empty name is ignored, so next or previous at an empty neighbour does nothing.
        if(!TextUtils.isEmpty(osisName)){
            osis = osisName
            val chapter = bibleService.getChapter(osisName)
            // When no chapter is found, only osis has changed and nothing is rendered.
            if(chapter != null){
                osis_next = chapter.getNext()!!
                osis_prev = chapter.getPrevious()!!
                val html = chapter.content
                // A chapter osis "John.3" gives chapter_no "3" and book "John". An osis with no
                // dot makes index 1 throw.
                chapter_no = chapter.getOsis().split(".")[1]
                book = chapter.getOsis().split(".")[0]
                // Saving here lets getDefaultOsis resume at this chapter on the next launch.
                PreferencesUtils.putString(context, K_OSIS, osisName)
                PreferencesUtils.putString(context, K_CHAPTER_NO, chapter_no)

                //book_human
                var book:Book = bibleService.getBookByOsis(book)
                chapter_human = book.human!!
                show(book.human!!, html!!, chapter_no)
            }
        }
    }

    /**
     * Falls back in order: the stored K_OSIS, then the default_osis resource, then DEFAULT_OSIS if
     * the resource is empty.
     */
    fun getDefaultOsis():String {
        var default = context.getString(R.string.default_osis)
        if (default.isEmpty()) {
            default = DEFAULT_OSIS
        }
        return PreferencesUtils.getString(context, K_OSIS, default)
    }

    /**
     * Re-renders the current chapter, so changes to stored settings such as the background colour
     * reach the page.
     */
    fun openOsis() {
        if (!TextUtils.isEmpty(osis))
            openOsis(osis)
    }

    fun nextOsis() {
        openOsis(osis_next)
    }

    fun prevOsis() {
        openOsis(osis_prev)
    }

    private fun show(human:String,content:String, chapter_no:String?) {

        // 版节 名称
        if (!human.isNullOrEmpty()) {
            // Uses the book field, the osis code, so "Gen" gives the anchor prefix "pb-gen".
            versename = "pb-" + book.lowercase()
        } else {
            versename = "versename"
        }

        copytext = ""
        // 节首样式
        var content:String = content.replace("<span class=\"chapternum\">.*?</span>".toRegex(), "<sup class=\"versenum\">1 </sup>")
        // 标准版有此标签 <span class=\"chapternum mid-paragraph\">.*?</span>
        content = content.replace("<span class=\"chapternum mid-paragraph\">.*?</span>".toRegex(), "")

        // 处理 “1 标题 ”
        content = content.replace("(<strong>\\D*?(\\d+).*?</strong>)".toRegex(), "<span class=\"pb-verse\" title=\"$2\"><a id=\"" + versename + "-$2\"></a><sup>$1</sup></span>")

        // <sup class=\"versenum\">4 </sup> <sup class=\"footnote\">1</sup>
        content = content.replace("<sup(.*?>\\D*?(\\d+).*?)</sup>".toRegex(), "<span class=\"pb-verse\" title=\"$2\"><a id=\"" + versename + "-$2\" href=\"" + versename + "-$2\"></a><sup><strong$1</strong></sup></span>")

        /*************处理css和js******************/
        var css = ""
        css += "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n"
        css += "<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\">\n"
        css += "<head>\n"
        css += "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"
        css += "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=5.0\" />\n"

        css += "<style type=\"text/css\">\n"
        fontSize = loadFontSize()
        // Clamps the stored size into the range FONT_SIZE_MIN to FONT_SIZE_MAX, so a size saved
        // outside that range is corrected only when a page is rendered.
        if (fontSize < Constants.FONT_SIZE_MIN) {
            fontSize = Constants.FONT_SIZE_MIN
        }
        if (fontSize > Constants.FONT_SIZE_MAX) {
            fontSize = Constants.FONT_SIZE_MAX
        }
        // Published so the UI can match the page background.
        colorHex.value = getSaveBackGroundColor()
        css += "body {font-family: serif; line-height: 1.4em; font-weight: 100; font-size: " + fontSize + "pt;padding-bottom:200px;padding-left:8px;padding-right:8px;}\n"

        css += "body { background-color: " + getSaveBackGroundColor() + "; color: " + getFontColor(getSaveBackGroundColor()) + "; }"

        css += ".trans {display: none;}\n"
        css += "h1 {font-size: 2em;}\n"
        css += "h2 {font-size: 1.5em;}\n"
        css += ".selected{ background-color:#f0e2bb;}\n"
        css += ".highlight{background-color:#8ddaf7;}\n"
        css += "#content{padding:8dp;}\n"

        css += "</style>\n"
        css += "<title>" + human + "</title>\n"
        css += "<link rel=\"stylesheet\" type=\"text/css\" href=\"reader.css\"/>\n"
        css += "<script type=\"text/javascript\">\n"

        // Goes into the script unquoted, so "-1" stands for no target verse.
        val verseStart = if (verse == "") "-1" else verse
        val verseEnd = if ((!end.isEmpty())) verse else "-1"

        val jsContent = String.format("var verse_start=%s, verse_end=%s, versename=\"%s\", search=\"%s\";",
            verseStart, verseEnd, versename, search)

        css += jsContent

        css += "\n</script>\n"
        css += "<script type=\"text/javascript\" src=\"reader.js\"></script>\n"

        css += "</head>\n<body>\n"
        css += "<div id=\"content\" >\n"
        content = css + content
        content = content + "</div>\n"
        content = content + "</body>\n</html>\n"

        html.value = content
        book_human.value = human
        chapter.value = chapter_no
        // Clears these so a verse or search term from a search result applies to one page only.
        verse = ""
        search = ""
    }

    /**
     * Takes a theme key such as YELLOW, stores its hex value, and re-renders so the new CSS takes
     * effect.
     */
    public fun updateBackGroundColor(color: String) {
        val bkColor = ThemeMap[color]
        PreferencesUtils.putString(context, K_BACKGROUND_COLOR, bkColor)
        openOsis()
    }

    /**
     * Matches the current book by its human name. It returns 0 when no book matches or its chapter
     * count is not a number.
     */
    public fun getChapterCountByHuman():Int {
        for (book in books){
            if (book.human!!.equals(chapter_human)){
                try {
                    return book.chapters!!.toInt()
                }
                catch(e:Exception) {
                    return 0
                }
            }
        }
        return 0
    }

    public fun getSaveBackGroundColor(): String {
        // Falls back to the white theme colour when nothing is stored.
        return PreferencesUtils.getString(context, K_BACKGROUND_COLOR, ThemeMap[WHITE])
    }

    public fun getFontColor(backgroundColor: String): String {
        // The night background gets the night font colour, and every other background gets black
        // text.
        if (backgroundColor == ThemeMap[NIGHT]) {
            return ThemeMap[NIGHT_FONT]!!
        }
        return "#000000"
    }

    /**
     * Returns -1 before any chapter is opened (chapter_no is empty) or when it is not numeric.
     */
    public fun getChapterNo():Int {
        try {
            return chapter_no.toInt()
        } catch (e: java.lang.Exception) {
            return -1
        }
    }

    public fun loadFontSize(): Int {
        return PreferencesUtils.getInt(context, K_FONT_SIZE, Constants.FONT_SIZE_DEFAULT)
    }

    /**
     * Only stores the size. The page picks it up, clamped, the next time show runs.
     */
    public fun saveFontSize(fontSize: Int) {
        PreferencesUtils.putInt(context, K_FONT_SIZE, fontSize)
    }

    public fun search(query:String?) {
        // A null or empty query is ignored, and verses keeps its previous list.
        if (query != null && query.length > 0) {
            viewModelScope.launch {
                var ls:List<Verse> = arrayListOf()
                withContext(Dispatchers.IO){
                    ls = bibleService.queryVerse(null, query)
                }
                verses.value = ls
            }
        }
    }

    /**
     * getChapterVerse's result is used with the chapter at index 0 and the verse at index 1. For
     * example, book "John" with [3, 16] opens "John.3" with verse_start 16, and the verse text is
     * passed as the search term.
     */
    fun onSelectSearchItem(v: Verse) {
        var chapterVerse = BibleHelper(context).getChapterVerse(v.verse!!)
        val osis = v.book + "." + chapterVerse[0]
        search = v.unformatted!!
        verse = chapterVerse[1].toString()
        openOsis(osis)
    }
}
