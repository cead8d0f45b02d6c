/*
 * Fluent builder contract where each setter for style, size, scale, items or title returns a
 * builder, so calls can be chained.
 */
package unnamed;

import java.util.List;

public interface LayoutBuilder {

    LayoutBuilder setStyle(LayoutStyle style);
    LayoutBuilder setWidth(int width);
    LayoutBuilder setHeight(int height);
    LayoutBuilder setScale(float scale);
    LayoutBuilder setItems(List items);
    LayoutBuilder setTitle(String title);

}
