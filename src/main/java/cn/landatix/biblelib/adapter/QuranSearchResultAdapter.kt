/*
 * Shows Quran search hits, one row per Quran entry, with a surah-verse reference above the
 * translated text. It reuses the search_item layout and the SearchResultViewHolder type declared
 * in SearchResultAdapter.
 */
package cn.landatix.biblelib.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import cn.landatix.biblelib.R
import cn.landatix.biblelib.model.Quran

class QuranSearchResultAdapter(var context: Context, var qurans: List<Quran>) : BaseAdapter() {
    override fun getCount(): Int {
        return qurans.size
    }

    override fun getItem(position: Int): Any {
        return qurans[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        // Borrows the holder class from SearchResultAdapter, so both adapters rely on the same
        // view ids in search_item.
        val viewHolder: SearchResultAdapter.SearchResultViewHolder

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_item, null)
            viewHolder = SearchResultAdapter.SearchResultViewHolder()

            viewHolder.let {
                it.tvReference = convertView.findViewById(R.id.tvReference)
                it.tvSearchResultTitle = convertView.findViewById(R.id.tvSearchResultTitle)
            }

            convertView!!.tag = viewHolder
        } else {
            viewHolder = convertView.tag as SearchResultAdapter.SearchResultViewHolder
        }

        val quran = getItem(position) as Quran

        // The reference joins surah and verse_id with a hyphen, so surah 2 with verse_id 255 reads
        // "2-255".
        viewHolder.tvReference!!.text = quran.surah.toString() + "-" + quran.verse_id

        viewHolder.tvSearchResultTitle!!.text = quran.quranTranslate

        return convertView!!
    }
}
