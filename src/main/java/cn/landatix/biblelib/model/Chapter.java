package cn.landatix.biblelib.model;

/**
 * A row of the chapters table; previous and next are the neighbouring chapter ids, empty at the
 * first and last chapter.
 */
public class Chapter {
    private String osis;
    private String human;
    private String content;
    private String previous;
    private String next;

    public String getOsis() {
        return osis;
    }

    public void setOsis(String osis) {
        this.osis = osis;
    }

    public String getHuman() {
        return human;
    }

    public void setHuman(String human) {
        this.human = human;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
