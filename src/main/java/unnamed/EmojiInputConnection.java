/*
 * Wraps a TextView's InputConnection so that deletions go through emoji-aware handling first. When
 * emoji support has finished loading, it also tells the input method the emoji metadata version
 * and a replaceAll flag of false through the EditorInfo extras.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper
{
    public final TextView textView;
    
    public EmojiInputConnection(final EditorInfo editorInfo, final InputConnection inputConnection, final TextView textView) {
        // Passing false makes the wrapper immutable, so its target connection cannot later be
        // swapped with setTarget.
        super(inputConnection, false);
        this.textView = textView;
        if (EmojiCompatState.instance != null) {
            final EmojiCompatState value = EmojiCompatState.get();
            // Extras are written only when an instance exists and its load state is 1; otherwise
            // the wrapper works without them.
            if (value.getLoadState() == 1) {
                if (editorInfo == null) {
                    return;
                }
                // Creates the bundle when the editor supplied none, so the putInt below has a
                // bundle to write into.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                final EmojiProcessor processor = value.processor;
                processor.getClass();
                final BaseBundle extras = editorInfo.extras;
                // Metadata version read from the loaded emoji font's table, or 0 when absent.
                final FlatTable table = (MetadataListTable)((EmojiMetadata)processor.metadata).list;
                final int offset = table.offsetOf(4);
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? ((ByteBuffer)table.buffer).getInt(offset + table.position) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }
    
    @Override
    public boolean deleteSurroundingText(final int n, final int n2) {
        // Holder gets the first chance with the editable text; the wrapped connection's plain
        // deletion runs only when it returns false.
        return Holder.handleDeleteSurroundingText(this, this.textView.getEditableText(), n, n2, false) || super.deleteSurroundingText(n, n2);
    }
    
    @Override
    public boolean deleteSurroundingTextInCodePoints(final int n, final int n2) {
        // Same fallback, but with the flag set to true so the lengths count code points.
        return Holder.handleDeleteSurroundingText(this, this.textView.getEditableText(), n, n2, true) || super.deleteSurroundingTextInCodePoints(n, n2);
    }
}
