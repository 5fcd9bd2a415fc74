package cn.landatix.biblelib.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The reader's web view, as the layouts inflate it.
 */
class NestedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
