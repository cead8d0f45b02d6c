/*
 * Inserts the text of received clip data into the target's Editable. It returns contentInfo
 * untouched when contentInfo.a.b() is 2, and null once it has processed the clips.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

public final class ReceiveContentHandler{

    public static re0 handleReceiveContent(mc feature, re0 contentInfo){

        // Level 3 is Log.DEBUG, so the content is logged only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfo);
        }

        if(contentInfo.a.b() ==2){
            return contentInfo;
        }
        ClipData clipData = contentInfo.a.e();
        int flags = contentInfo.a.d();
        boolean something = false;
        Editable targetText= (Editable) feature.getText();
        Context context = feature.getContext();

        // the first item replaces the selection, later items follow on new lines
        for(int i = 0; i < clipData.getItemCount(); ++i){
            ClipData.Item item = clipData.getItemAt(i);
            CharSequence targetContent;
            // Flag bit 1 asks for plain text: even Spanned results are flattened to String,
            // dropping their styling.
            if((flags & 1) !=0){
                targetContent = item.coerceToText(context);
                if(targetContent instanceof Spanned){
                    targetContent = targetContent.toString();
                }
            }
            else {
                targetContent = item.coerceToStyledText(context);
            }

            // Items that yield no text are skipped without marking the first insert as done.
            if(targetContent != null){
                if(!something){
                    int startSelection = Selection.getSelectionStart(targetText);
                    int settingSelection = Selection.getSelectionEnd(targetText);
                    // Clamping handles a reversed or missing selection: start 7 and end 3 replace
                    // 3..7, and -1 and -1 insert at 0.
                    int createNewEditable = Math.max(0, Math.min(startSelection,settingSelection));
                    startSelection = Math.max(0, Math.max(startSelection,settingSelection));
                    Selection.setSelection(targetText, startSelection);
                    targetText.replace(createNewEditable, startSelection, targetContent);
                    something = true;
                }
                else {
                    targetText.insert(Selection.getSelectionEnd(targetText), "\n");
                    targetText.insert(Selection.getSelectionEnd(targetText), targetContent);
                }
            }
        }
        return null;
    }

}
