// Scrolls to the verse that the page's script names and marks it: a Bible page names it by
// versename + "-" + verse_start, a Quran page gives the whole anchor id in verse_start.
window.onload = function () {
    if (verse_start == -1) return;
    var anchor = document.getElementById(versename ? versename + "-" + verse_start : verse_start);
    if (!anchor) return;
    var verse = anchor.parentNode;
    verse.className += search ? " highlight" : " selected";
    anchor.scrollIntoView();
};
