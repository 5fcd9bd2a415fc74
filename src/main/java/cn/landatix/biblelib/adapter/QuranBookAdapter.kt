/*
 * Lists Surah entries as book rows, building each label from the surah's language. The row whose
 * English name equals currentBook gets a visible check icon, bold text and a sky-blue color. Every
 * other row gets the plain style, and row views are reused through a ViewHolder stored in the view
 * tag.
 */
package cn.landatix.biblelib.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import cn.landatix.biblelib.R
import cn.landatix.biblelib.model.Surah

class QuranBookAdapter(
    var context: Context,
    var books: List<Surah>
) : BaseAdapter() {

    /**
     * Matched against Surah.nameEnglish rather than the displayed label when choosing the
     * highlighted row.
     */
    var currentBook: String = ""
    var currentSurah: Surah? = null

    override fun getCount(): Int {
        return books.size
    }

    override fun getItem(position: Int): Any {
        return books[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val viewHolder: ViewHolder

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.book_item, null)
            viewHolder = ViewHolder()

            viewHolder.let {
                it.tvBookName = convertView.findViewById(R.id.tvBookName)
                it.ivCheck = convertView.findViewById(R.id.ivCheck)
            }

            convertView!!.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ViewHolder
        }

        val surah = books[position]
        // Label by lang: "english" gives nameTranslate followed by surahMeanEnglish in
        // parentheses, and "indonesian" gives nameEnglish followed by nameTranslate in
        // parentheses. Any other language keeps nameTranslate alone.
        var bookName = surah.nameTranslate

        if (surah.lang == "english")
            bookName = bookName + " (" + surah.surahMeanEnglish + ")"
        else if (surah.lang == "indonesian")
            bookName = surah.nameEnglish + " (" + surah.nameTranslate + ")"

        viewHolder.tvBookName!!.text = bookName

        // Only english or indonesian entries can be highlighted. The else branch resets icon,
        // typeface and color so a recycled row loses an earlier highlight, and INVISIBLE keeps the
        // icon's space so labels stay aligned.
        if ((surah.lang == "english" || surah.lang == "indonesian") && currentBook == surah.nameEnglish) {
            viewHolder.ivCheck!!.visibility = View.VISIBLE
            viewHolder.tvBookName!!.typeface = Typeface.DEFAULT_BOLD
            viewHolder.tvBookName!!.setTextColor(context.resources.getColor(R.color.skyBlueColor))
        } else {
            viewHolder.ivCheck!!.visibility = View.INVISIBLE
            viewHolder.tvBookName!!.typeface = Typeface.DEFAULT
            viewHolder.tvBookName!!.setTextColor(context.resources.getColor(R.color.white))
        }
        return convertView!!
    }
}
