/*
 * Publishes a list of themes as programs of a TV channel through a content provider. Mode 0 passes
 * the work to the store's replacePrograms with the tag "new". Any other mode does it inline: it
 * deletes each program the channel currently records from the provider, clears that record,
 * inserts one program row per theme and records each insert that succeeds. It then writes the
 * channel to Paper's "channels" book under the key "themes". Both branches return cl5.a.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import io.paperdb.Paper;

import java.util.Iterator;
import java.util.List;

import ru.quavotia.mult.model.entity.Theme;
import ru.quavotia.mult.tv.channel.MultChannel;
import ru.quavotia.mult.tv.channel.MultProgram;

public final class ThemeProgramWriter implements km1 {
    public final int mode;
    public final MultChannelManager store;
    public final MultChannel channel;

    public ThemeProgramWriter(MultChannelManager store, MultChannel channel, int i) {
        this.mode = i;
        this.store = store;
        this.channel = channel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
            {
                List themes = (List) obj;
                this.store.replacePrograms(this.channel, themes, "new");
                return cl5.a;
            }
            default:
            {
                List themes = (List) obj;
                MultChannel channel = this.channel;
                MultChannelManager store = this.store;
                Context context = store.app;
                // remove the programs previously published for this channel
                Iterator<MultProgram> it = channel.getPrograms().iterator();
                while (it.hasNext()) {
                    MultProgram next = it.next();
                    ContentResolver contentResolver = context.getContentResolver();
                    long id = next.getId();
                    // Each stored id is appended to the programs URI jg5.a to address that single
                    // row for deletion.
                    Uri programUri = ContentUris.withAppendedId(jg5.a, id);
                    contentResolver.delete(programUri, null, null);
                }
                // The local list is cleared only after the provider deletes and is rebuilt below
                // from successful inserts, so afterwards it holds only programs whose insert
                // returned a URI.
                channel.getPrograms().clear();
                Iterator it2 = themes.iterator();
                while (it2.hasNext()) {
                    Theme theme = (Theme) it2.next();
                    iw3 builder = new iw3();
                    Long channelId = channel.getId();
                    ContentValues contentValues = builder.a;
                    contentValues.put("channel_id", channelId);
                    builder.a.put("type", 1);
                    contentValues.put("title", theme.getTitle());
                    // A theme without a thumbnail stores a null poster URI in the provider row
                    // rather than an empty string.
                    Uri parse = theme.getThumbnailUrl() == null ? null : Uri.parse(theme.getThumbnailUrl());
                    String uri = null;
                    contentValues.put("poster_art_uri", parse == null ? null : parse.toString());
                    builder.a.put("poster_art_aspect_ratio", 5);
                    // The intent URI appends the theme id to a fixed prefix, so a theme with id 42
                    // gets an intent URI ending in /theme/42.
                    Uri parse2 = Uri.parse("channel://mult/theme/" + theme.getId());
                    if (parse2 != null) {
                        uri = parse2.toString();
                    }
                    builder.a.put("intent_uri", uri);
                    ContentResolver contentResolver2 = context.getContentResolver();
                    Uri programsUri = jg5.a;
                    jw3 program = new jw3();
                    program.a = builder.a;
                    Uri insert = contentResolver2.insert(programsUri, program.a());
                    // A null result from insert means no row URI came back; that theme is then
                    // left out of the channel's program list.
                    if (insert != null) {
                        long programId = ContentUris.parseId(insert);
                        List<MultProgram> prLst = channel.getPrograms();
                        String title = theme.getTitle();
                        // Null title and thumbnail become empty strings for the local program,
                        // unlike the provider row, where a missing thumbnail stays null.
                        if (title == null) {
                            title = "";
                        }
                        String themeCode = yf0.h("movie/", theme.getId());
                        String thumb = theme.getThumbnailUrl();
                        if (thumb == null) {
                            thumb = "";
                        }
                        MultProgram multProgram = new MultProgram(programId, title, themeCode, thumb);
                        prLst.add(multProgram);
                    }
                }
                // The channel is persisted only after every theme is processed, so the stored copy
                // holds the rebuilt list. An exception thrown earlier skips this write, leaving
                // the last saved copy in place.
                Paper.book("channels").write("themes", channel);
                return cl5.a;
            }
        }
    }
}
