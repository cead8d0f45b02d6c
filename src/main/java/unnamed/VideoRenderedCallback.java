/*
 * Registers itself with a codec together with its own handler and applies frame-rendered messages
 * to a video renderer. handleMessage rebuilds a 64-bit presentation time from the message's two
 * int arguments and calls handleFrameRendered. That method does nothing unless this is still the
 * renderer's frame listener and an output surface exists. A Long.MAX_VALUE time marks end of
 * stream. Any other time advances the renderer, reports a new video size and counts the frame;
 * after a state change, the first render also announces the surface through the dispatcher's
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoRenderedCallback implements Handler.Callback {
   public final Handler handler;
   public final VideoRenderer renderer;

   public VideoRenderedCallback(VideoRenderer renderer, Codec codec) {
      this.renderer = renderer;
      this.handler = TimeUtils.createHandler(this);
      codec.setCallback(this, this.handler);
   }

   public final void handleFrameRendered(long presentationTimeUs) {
      VideoRenderer renderer = this.renderer;
      ValueHolder eventDispatcher = renderer.eventDispatcher;
      if (this != renderer.frameListener || renderer.outputSurface == null) {
         return;
      }

      if (presentationTimeUs == Long.MAX_VALUE) {
         renderer.endOfStream = true;
         return;
      }

      try {
         renderer.advancePosition(presentationTimeUs);
         VideoSize videoSize = renderer.videoSize;
         // Only known sizes that differ from the last reported one are posted, so an unchanged
         // size is not reported again each frame.
         if (!videoSize.equals(VideoSize.UNKNOWN) && !videoSize.equals(renderer.reportedVideoSize)) {
            renderer.reportedVideoSize = videoSize;
            eventDispatcher.postVideoSize(videoSize);
         }

         ++renderer.counters.renderedCount;
         FrameReleaseState releaseState = renderer.frameReleaseState;
         boolean firstRender;
         // Any state other than 3 marks the first render since the state changed. The state is
         // then set to 3, so later frames skip the announcement.
         if (releaseState.state != 3) {
            firstRender = true;
         } else {
            firstRender = false;
         }

         releaseState.state = 3;
         releaseState.clock.getClass();
         releaseState.lastRenderTime = TimeUtils.msToUs(SystemClock.elapsedRealtime());
         if (firstRender) {
            Surface surface = renderer.surface;
            if (surface != null) {
               Handler handler = (Handler)eventDispatcher.primary;
               if (handler != null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  handler.post(new RenderRunnable(eventDispatcher, surface, elapsedRealtime));
               }

               // renderedFirstFrame is set whenever a surface exists, even with no handler to post
               // to.
               renderer.renderedFirstFrame = true;
            }
         }

         renderer.onProcessedOutput(presentationTimeUs);
      } catch (RenderException e) {
         renderer.pendingException = e;
      }
   }

   @Override
   public final boolean handleMessage(Message message) {
      if (message.what == 0) {
         // arg1 carries the upper 32 bits and arg2 the lower. Masking low with 0xffffffffL stops
         // its sign from filling the upper half; for example, high 1 and low -1 give 8589934591.
         int high = message.arg1;
         int low = message.arg2;
         String label = TimeUtils.label;
         // The frame time arrives split into two ints.
         this.handleFrameRendered((high & 0xffffffffL) << 32 | 0xffffffffL & low);
         return true;
      } else {
         // Any other message code is reported as not handled.
         return false;
      }
   }
}
