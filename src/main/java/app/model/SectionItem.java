/*
 * Holds a title and content string pair that only the constructor sets; the no-argument form
 * leaves both null.
 */
package app.model;

public class SectionItem {
    private String title;
    private String content;

    public SectionItem() {
    }

    public SectionItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
