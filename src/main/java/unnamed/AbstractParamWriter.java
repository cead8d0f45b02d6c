/*
 * Base for parameter writers: writeTo emits the parameter name as a bare directive unless the
 * subclass reports itself empty, and writeParams emits the name as a key whose value joins
 * name=value pairs picked by filters.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AbstractParamWriter implements ParamWriter {
    public static final WriteStrategy OUTPUT_ALWAYS = new WriteStrategy(0);
    public static final WriteStrategy OUTPUT_NON_EMPTY = new WriteStrategy(1);

    @Override
    public void writeTo(ValueAdapter valueAdapter, HlsPlaylistHolder hlsPlaylistHolder) throws IOException, PlaylistWriteException {
        if (!isEmpty()) {
            valueAdapter.writeDirective(getParamName());
        }
    }

    public abstract boolean isEmpty();

    public abstract String getParamName();

    /**
     * Each map entry pairs a key string with a ParamFilter, and entries whose filter rejects obj
     * are skipped. HashMap iteration order is not fixed, so the pairs follow that order. With
     * filters writing "1" under A and "x" under B, the value is A=1, a separator, then B=x. Only
     * one trailing character is removed, so the separator must be a single character.
     */
    public final void writeParams(ValueAdapter valueAdapter, Object obj, HashMap paramsMap) throws IOException, PlaylistWriteException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) paramsMap.entrySet()) {
            ParamFilter paramFilter = (ParamFilter) entry.getValue();
            String str = (String) entry.getKey();
            if (paramFilter.shouldWrite(obj)) {
                String write = paramFilter.write(obj);
                sb.append(str);
                sb.append("=");
                sb.append(write);
                sb.append(Separators.PARAM);
            }
        }
        // Removes the trailing separator. If no entry was written, the builder is empty and is
        // left as it is.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        valueAdapter.writeKeyValue(getParamName(), sb.toString());
    }
}
