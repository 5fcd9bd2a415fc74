/*
 * Reads surahs and verses from QuranService, renders the selected surah as a full HTML page and
 * publishes it, with the current surah and search results, through LiveData. initDB loads the
 * surah list and the last opened surah id on the IO dispatcher, then calls openSurah. openSurah
 * fetches the verses and the surah, and on the main thread hands the verse markup from
 * quranContent to show, which wraps it with the font size and theme colours kept in preferences.
 * The verse and search fields act as a one-shot request: onSelectSearchItem fills them, show
 * embeds them in the page and then clears them. quranService is assigned only inside initDB's
 * coroutine, so every method that queries it relies on that coroutine having run first.
 */
package cn.landatix.biblelib

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.landatix.biblelib.db.QuranService
import cn.landatix.biblelib.model.Quran
import cn.landatix.biblelib.model.Surah
import cn.landatix.biblelib.utils.BibleUtils
import cn.trinea.android.common.util.PreferencesUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuranBaseMainViewModel(var app: Application) : AndroidViewModel(app) {
    var background: String? = null
    var book = ""
    var verse = ""
    var versename =""
    var fontSize = 0
    var books: List<Surah> = emptyList()
    var end = ""
    /**
     * Maps a theme name (WHITE, YELLOW, NIGHT, BLUE, NIGHT_FONT) to a hex colour string. The
     * background preference stores the hex value, not the name.
     */
    var themeMap: HashMap<String, String> = HashMap()
    val K_SURAH = "k_surah"
    val WHITE = "WHITE"
    val YELLOW = "YELLOW"
    val NIGHT = "NIGHT"
    val BLUE = "BLUE"
    val NIGHT_FONT = "NIGHT_FONT"
    val K_BACKGROUND_COLOR = "k_background_color"
    lateinit var context: Context

    var dbName = ""
    lateinit var quranService: QuranService

    var copytext = ""
    var search = ""

    val DEFAULT_SURAH_ID = 1
    /**
     * The surah currently shown. next and prev keep it within 1..MAX_SURAH_ID.
     */
    var surahId = DEFAULT_SURAH_ID

    // **** LiveData *****
    var isProgressing = MutableLiveData(false)
    var book_human = MutableLiveData("")
    var chapter = MutableLiveData("")
    var html = MutableLiveData("")
    var colorHex = MutableLiveData<String>()
    var surah = MutableLiveData<Surah?>()
    var quranList  = MutableLiveData<List<Quran>>()
    // **** LiveData end *****

    val MAX_SURAH_ID = 114

    /**
     * Read on first use, so the resources are already available by then.
     */
    val lang: String by lazy {
        app.applicationContext.getString(R.string.lang)
    }

    init {
        context = getApplication<Application>().applicationContext
        // dbName must be set before initDB, because initDB's coroutine reads it when opening the
        // service.
        dbName = context.getString(R.string.db_name)
        themeMap[YELLOW] = BibleUtils.toHex(context.resources.getColor(R.color.theme_yellow))
        themeMap[NIGHT] = BibleUtils.toHex(context.resources.getColor(R.color.theme_night))
        themeMap[WHITE] = BibleUtils.toHex(context.resources.getColor(R.color.theme_white))
        themeMap[BLUE] = BibleUtils.toHex(context.resources.getColor(R.color.theme_blue))
        themeMap[NIGHT_FONT] = BibleUtils.toHex(context.resources.getColor(R.color.theme_night_font))
        initDB()
    }

    fun initDB(){
        // Runs on Main because LiveData.value may only be set on the main thread; the database
        // reads switch to IO.
        viewModelScope.launch(Dispatchers.Main) {
            quranService = QuranService.getInstance(getApplication<Application>().applicationContext, dbName)
            isProgressing.value = true
            withContext(Dispatchers.IO) {
                books = quranService.listSurah(lang)
                // Restores the last opened surah, or DEFAULT_SURAH_ID if none has been saved.
                surahId = defaultSurahId
            }
            // The progress flag raised above is cleared inside openSurah once its data arrives.
            openSurah(surahId)
        }
    }

    fun openSurah() {
        // Re-renders the current surah, for example after a theme change, and skips this if no
        // valid id is set.
        if (surahId > 0) {
            openSurah(surahId)
        }
    }

    fun openSurah(surahId: Int) {

        this.surahId = surahId
        // Both queries run on IO. The results are applied on Main, and only then is the id saved
        // as the surah to reopen.
        this.viewModelScope.launch(Dispatchers.IO) {
            val quranList = quranService.listQuranBySurah(surahId, context.getString(R.string.lang))
            val surahResult = quranService.getSurahById(surahId, context.getString(R.string.lang))
            withContext(Dispatchers.Main) {
                isProgressing.value = false
                surah.value = surahResult
                show("",quranContent(quranList))
            }
            // Remember the last opened surah.
            PreferencesUtils.putInt(context, K_SURAH, surahId)
        }
    }

    fun next() {
        // At the bounds the id stays put and the same surah is simply reloaded: next() at 114
        // reopens 114.
        if (surahId < MAX_SURAH_ID) {
            surahId++
        }
        openSurah(surahId)
    }

    fun prev() {
        if (surahId > 1) {
            surahId--
        }
        openSurah(surahId)
    }

    fun show(title: String, content: String) {
        copytext = ""
        var htmlContent = ""
        htmlContent += "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.1//EN\" \"http://www.w3.org/TR/xhtml11/DTD/xhtml11.dtd\">\n" +
                "<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\">\n" +
                "<head>\n" +
                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n"
        htmlContent += "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=5.0\" />\n"
        htmlContent += "<style type=\"text/css\">\n"

        // Font size comes from preferences on every render and is clamped to the
        // FONT_SIZE_MIN..FONT_SIZE_MAX range.
        fontSize = loadFontSize()
        if (fontSize < Constants.FONT_SIZE_MIN) fontSize = Constants.FONT_SIZE_MIN
        if (fontSize > Constants.FONT_SIZE_MAX) fontSize = Constants.FONT_SIZE_MAX

        // Publishes the background colour so the hosting view can match the page.
        colorHex.value = getSaveBackGroundColor()
        htmlContent += "body {font-family: serif; line-height: 1.4em; font-weight: 100; font-size: " + fontSize + "pt;padding-bottom:200px;padding-left:8px;padding-right:8px;}\n"
        // Text is NIGHT_FONT on the night background and black on every other background.
        htmlContent += "body { background-color: " + getSaveBackGroundColor() + "; color: " + getFontColor(getSaveBackGroundColor()) + "; }"
        htmlContent += ".trans {display: none;}\n"
        htmlContent += "h1 {font-size: 2em;}\n"
        htmlContent += "h2 {font-size: 1.5em;}\n"
        htmlContent += ".selected{ background-color:#f0e2bb;}\n"
        htmlContent += ".highlight{background-color:#8ddaf7;}\n"
        htmlContent += "#content{padding:8dp;}\n"
        htmlContent += "</style>\n"


        htmlContent += "<link rel=\"stylesheet\" type=\"text/css\" href=\"reader.css\"/>\n"

        htmlContent += "<script type=\"text/javascript\">\n"
        // Passes the target anchor and the search text to reader.js. verse_start is the anchor id
        // such as pb-2-5, or -1 when no verse was requested.
        htmlContent += String.format("var verse_start=\"%s\", verse_end=%s, versename=\"%s\", search=\"%s\";",
            if (verse == "") "-1" else verse,
            if (end != "") verse else "-1",
            versename,search)

        htmlContent += "\n"
        htmlContent += "</script>\n"

        htmlContent += "<script type=\"text/javascript\" src=\"reader.js\"></script>\n"

        htmlContent += "</head>\n" +
                "<body>\n"
        htmlContent += "<div id=\"content\" >\n"
        htmlContent += "<div class=\"chapter\">" +
                "<p class=\"p\">"

        htmlContent += content
        htmlContent += "</p></div>"
        htmlContent += "</div>\n" +
                "</body>\n" +
                "</html>\n"
        // search and verse are cleared after the page is built, so the jump and highlight apply to
        // this render only.
        html.value = htmlContent
        search = ""
        verse = ""
    }

    val defaultSurahId: Int
        get() {
            return PreferencesUtils.getInt(context, K_SURAH, DEFAULT_SURAH_ID)
        }

    /**
     * Each verse becomes a span with an anchor followed by two line breaks. For surah 2, verse 5
     * the span has class v_2-5 and anchor id pb-2-5, with a bold superscript 5 before the
     * translation.
     */
    fun quranContent(quranList:List<Quran>): String {
        val sb =StringBuilder()
        for (qr in quranList) {
            val s =
                "<span class=\"v_%s\"><span class=\"pb-verse\"><a id=\"pb-%s\"></a><sup><strong>%d</strong></sup></span>%s</span>".format(
                    "${qr.surah_id}-${qr.verse_id}", "${qr.surah_id}-${qr.verse_id}",
                    qr.verse_id, qr.quranTranslate
                )
            sb.append(s)
            sb.append("<br /><br />")
        }
        return sb.toString()
    }

    fun loadFontSize(): Int {
        // Falls back to FONT_SIZE_DEFAULT when nothing is stored. show then clamps the value.
        return PreferencesUtils.getInt(context, K_FONT_SIZE, Constants.FONT_SIZE_DEFAULT)
    }

    /**
     * Only stores the size. It takes effect on the next call to show.
     */
    fun saveFontSize(fontSize: Int) {
        PreferencesUtils.putInt(context, K_FONT_SIZE, fontSize)
    }

    fun search(query:String?){
        // A null or empty query does nothing, so quranList keeps its previous results.
        if(query!=null && query.length>0){
            this.viewModelScope.launch {
                var tmpQurans:List<Quran>?

                withContext(Dispatchers.IO){
                    tmpQurans =quranService.listQuran(query, lang)
                }

                // Set after returning from IO, so the assignment runs in the launching coroutine's
                // context on the main thread.
                quranList.value = tmpQurans
            }
        }
    }

    fun onSelectSearchItem(quran :Quran){

        // Both fields must be set before openSurah, because show reads them. The verse value
        // matches the anchor id written by quranContent.
        search = quran.quranTranslate
        verse = "pb-"+quran.surah_id+"-"+quran.verse_id

        openSurah(quran.surah_id)
    }

    fun updateBackGroundColor(color: String){
        // A name missing from themeMap yields null here. The stored value is then re-read by show
        // through openSurah.
        val backgroundColor = themeMap[color]
        PreferencesUtils.putString(this.context, K_BACKGROUND_COLOR, backgroundColor)

        openSurah()
    }

    fun getSaveBackGroundColor(): String {

        // Defaults to the white theme's hex when no background has been saved.
        return PreferencesUtils.getString(this.context, K_BACKGROUND_COLOR, themeMap[WHITE])
    }
    fun getFontColor(backgroundColor: String): String {
        // Compares hex strings, so only the exact stored night colour selects the night font.
        return if (backgroundColor == themeMap[NIGHT]) {
            themeMap[NIGHT_FONT]!!
        } else "#000000"
    }
}
