/*
 * Plain mutable holder for one note with a title, an int type, the content and a date kept as a
 * String.
 */
package app.model;

public class NoteItem {
    /**
     * 笔记标题
     */
    public String title;
    /**
     * 笔记类型
     */
    public int type;
    /**
     * 笔记内容
     */
    public String content;
    /**
     * 修改日期
     */
    public String date;

    /**
     * Assigns all four fields as given, with no checks, so null strings are stored unchanged.
     */
    public NoteItem(String title, int type, String content, String date) {
        this.title = title;
        this.type = type;
        this.content = content;
        this.date = date;
    }
}
