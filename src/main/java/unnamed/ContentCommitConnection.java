/*
 * Wraps an InputConnection so content a keyboard commits through commitContent reaches a view as a
 * ClipData via ContentCommitter. Only content that ContentCommitter returns is passed on to the
 * wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
   public final CallbackAdapter listener;

   public ContentCommitConnection(InputConnection ic, CallbackAdapter listener) {
      // The false argument makes the wrapper non-mutable, so the target connection cannot be
      // swapped later.
      super(ic, false);
      this.listener = listener;
   }

   @Override
   public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
      FontRequestKey contentInfoCompat;
      if (inputContentInfo == null) {
         contentInfoCompat = null;
      } else {
         contentInfoCompat = new FontRequestKey(2, new FontRequestKey(1, inputContentInfo));
      }

      android.view.View listener = (android.view.View)this.listener.target;
      Bundle resultExtras;
      // Flag 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION: read access is requested first, and if
      // that throws the call goes to the wrapped connection unchanged.
      if ((flags & 1) != 0) {
         try {
            ((InputContentInfo)((FontRequestKey)contentInfoCompat.target).target).requestPermission();
         } catch (Exception e) {
            return super.commitContent(inputContentInfo, flags, opts);
         }

         InputContentInfo unwrapped = (InputContentInfo)((FontRequestKey)contentInfoCompat.target).target;
         if (opts == null) {
            // Extras are copied rather than written into the caller's Bundle, then carry the
            // content info under the androidx key.
            resultExtras = new Bundle();
         } else {
            resultExtras = new Bundle(opts);
         }

         resultExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
      } else {
         resultExtras = opts;
      }

      InputContentInfo unwrapped = (InputContentInfo)((FontRequestKey)contentInfoCompat.target).target;
      ClipData clip = new ClipData(unwrapped.getDescription(), new ClipData.Item(unwrapped.getContentUri()));
      ContentInfoBuilder compat;
      // API 31 and above uses the platform-backed builder; older versions fill the compat
      // builder's fields directly.
      if (Build.VERSION.SDK_INT >= 31) {
         compat = new ContentInfoWrapper(clip, 2);
      } else {
         ContentInfoCompatBuilder builder = new ContentInfoCompatBuilder(0);
         compat = builder;
         builder.clip = clip;
         builder.source = 2;
      }

      compat.setLinkUri2(unwrapped.getLinkUri());
      compat.setExtras(resultExtras);
      // A null result means the view consumed the content, so true is returned without calling the
      // wrapped connection.
      return ContentCommitter.commit(listener, compat.build()) == null ? true : super.commitContent(inputContentInfo, flags, opts);
   }
}
