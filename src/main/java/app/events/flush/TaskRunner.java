/*
 * Runs one of many unrelated UI, SDK and background actions, chosen by taskId, on an untyped
 * target supplied at construction. Each case casts target to the type it needs, so a mismatched
 * pair of taskId and target fails with ClassCastException when run. Most cases delegate to a
 * single call on the target. The larger cases are case 15, which loads an emoji typeface and
 * reports the result to the loader's callback, and case 0, which sends events stored in a legacy
 * queue file in batches and removes the sent entries.
 */
package app.events.flush;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.posthog.PostHogEvent;

import io.livekit.android.renderer.TextureViewRenderer;
import io.livekit.android.room.track.video.ViewVisibility;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

import live.dashka.android.call.IncomingCallActivity;

import actions.ActionRunner;
import analytics.PostHogQueue;
import callbacks.ListFactory;
import dispatch.DispatchTask;
import dispatch.PendingRunnableHolder;
import drag.ViewDragHelper;
import emoji.EmojiLoader;
import executors.TaskQueue;
import extensions.HttpExtensions;
import files.FileOps;
import inputicons.DropdownIconDelegate;
import inputicons.IconDelegate;
import network.NetworkStatus;
import prefs.PrefsWriter;
import replay.ReplayQueue;
import requests.PendingRequest;
import services.EmojiMetadata;
import services.IntentTimeout;
import sheets.SettleTracker;
import strings.FileNames;
import support.Coroutines;
import tasks.MetadataTask;
import text.Charsets;
import upgrade.TraceCompat;
import typeface.TypefaceCompat;
import typetokens.TypeTokenBase;

public final class TaskRunner
implements Runnable {
    /**
     * Selects the switch case in run; any value outside 0 to 22 falls into the default case, which
     * finishes an IncomingCallActivity.
     */
    public final int taskId;
    /**
     * Its runtime type must match the cast used by the case that taskId selects.
     */
    public final Object target;

    public TaskRunner(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Fetches the font, requires a zero result code, builds the Typeface and memory-maps the font
     * file, parses metadata from the mapping, and hands the EmojiMetadata to the callback under
     * the lock; any Throwable along the way goes to onFailed instead, and release is called on
     * both of those paths.
     */
    private final void loadEmojiTypeface() {
        EmojiLoader emojiLoader = (EmojiLoader)this.target;
        synchronized (emojiLoader.lock) {
            // Returns before any font work when no callback is registered.
            if (emojiLoader.callback == null) return;
        }
        try {
            androidx.core.provider.k_2 fontInfo = emojiLoader.fetchFont();
            int resultCode = fontInfo.f;
            if (resultCode == 2) {
                synchronized (emojiLoader.lock) {
                }
            }
            // Any nonzero code is thrown here and caught below; for example, code 1 reaches
            // onFailed as "fetchFonts result is not OK. (1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadata metadata;
            try {
                // Trace sections nest three deep, and each one is closed in a finally block, so
                // the sections stay balanced even when typeface creation or parsing throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = emojiLoader.context;
                androidx.core.provider.k_2[] array = new androidx.core.provider.k_2[]{fontInfo};
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.impl.createFromFontInfo(context, array, 0);
                }
                finally {
                    Trace.endSection();
                }
                MappedByteBuffer mappedByteBuffer = HttpExtensions.mapFile(emojiLoader.context, fontInfo.a);
                // Both the mapped font file and the typeface are needed to build EmojiMetadata, so
                // a missing one is reported as a failure.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new EmojiMetadata(typeface, Coroutines.parseMetadata(mappedByteBuffer));
                }
                finally {
                    Trace.endSection();
                }
            }
            finally {
                Trace.endSection();
            }
            synchronized (emojiLoader.lock) {
                // The callback is read again under the lock instead of reusing the earlier check,
                // so a callback cleared during loading is not invoked.
                ListFactory callback = emojiLoader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            emojiLoader.release();
        }
        catch (Throwable throwable) {
            synchronized (emojiLoader.lock) {
                ListFactory callback = emojiLoader.callback;
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
            emojiLoader.release();
        }
    }

    // Runs the action selected by taskId on target.
    @Override
    public final void run() {
        switch (this.taskId) {
            default: {
                ((IncomingCallActivity)this.target).finishAndRemoveTask();
                return;
            }
            case 22: {
                ((TextInputLayout)this.target).q.requestLayout();
                return;
            }
            case 21: {
                DropdownIconDelegate delegate = (DropdownIconDelegate)this.target;
                // The popup state is read once and used for both the update and the stored flag,
                // so the two always agree.
                boolean popupShowing = delegate.textView.isPopupShowing();
                delegate.update(popupShowing);
                delegate.wasPopupShowing = popupShowing;
                return;
            }
            case 20: {
                ((IconDelegate)this.target).update(true);
                return;
            }
            case 19: {
                ((ActionRunner)this.target).action.invoke();
                return;
            }
            case 18: {
                ReplayQueue replayQueue = (ReplayQueue)this.target;
                replayQueue.buffer.clear();
                replayQueue.config.logger.log("Replay buffer cleared");
                return;
            }
            case 17: {
                SettleTracker tracker = (SettleTracker)this.target;
                // The pending flag is cleared first; if the drag helper is still settling, settle
                // is called again with the same targetState, and otherwise the target state is
                // applied directly only when behavior.h equals 2.
                tracker.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior)tracker.behavior;
                ViewDragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settle(tracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.r(tracker.targetState);
                }
                return;
            }
            case 16: {
                PendingRequest request = (PendingRequest)this.target;
                request.listener.onComplete(request);
                return;
            }
            case 15: {
                this.loadEmojiTypeface();
                return;
            }
            case 14: {
                ((CarouselLayoutManager)this.target).M();
                return;
            }
            case 13: {
                IntentTimeout timeout = (IntentTimeout)this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + timeout.intent.getAction() + " finishing.");
                // Completes the intent with null after the warning, so the waiting side is
                // released despite the timeout.
                timeout.completion.complete(null);
                return;
            }
            case 12: {
                PrefsWriter writer = (PrefsWriter)this.target;
                // Locking on the queue keeps its entries fixed while they are joined; each entry
                // is followed by the separator, the last one included, so entries "a" and "b" with
                // separator "," are stored as "a,b,".
                synchronized ((ArrayDeque)writer.queue) {
                    SharedPreferences.Editor editor = ((SharedPreferences)writer.preferences).edit();
                    String key = (String)writer.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>)writer.queue) {
                        builder.append(entry);
                        builder.append((String)writer.separator);
                    }
                    // apply stores the whole joined queue under a single key, replacing the
                    // previous string.
                    editor.putString(key, builder.toString()).apply();
                }
                return;
            }
            case 11: {
                ViewVisibility.b((ViewVisibility)this.target);
                return;
            }
            case 10: {
                DispatchTask.execute((DispatchTask)this.target);
                return;
            }
            case 9: {
                PendingRunnableHolder holder = (PendingRunnableHolder)this.target;
                // The pending runnable runs at most once; it is cleared only after it returns, so
                // if it throws, it stays set.
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                }
                return;
            }
            case 8: {
                ((com.google.android.material.timepicker.e_2)this.target).e();
                return;
            }
            case 7: {
                TextureViewRenderer.b((CountDownLatch)this.target);
                return;
            }
            case 6: {
                EmojiMetadata metadata = (EmojiMetadata)this.target;
                TaskQueue executor = (TaskQueue)metadata.executor;
                // The metadata work is not run inline; a MetadataTask with id 3 is queued on the
                // metadata's own executor.
                MetadataTask task = new MetadataTask(metadata, 3);
                executor.submit(task);
                return;
            }
            case 5: {
                androidx.lifecycle.g0 owner = (androidx.lifecycle.g0)this.target;
                androidx.lifecycle.y registry = owner.s;
                // ON_PAUSE is dispatched and p is set only when o is zero; ON_STOP follows only
                // when n is zero and p is set, so with both fields at zero a single run dispatches
                // ON_PAUSE and then ON_STOP, in that order.
                if (owner.o == 0) {
                    owner.p = true;
                    registry.e(androidx.lifecycle.o_2.ON_PAUSE);
                }
                if (owner.n == 0 && owner.p) {
                    registry.e(androidx.lifecycle.o_2.ON_STOP);
                    owner.q = true;
                }
                return;
            }
            case 4: {
                TextInputServiceAndroid.a((TextInputServiceAndroid)this.target);
                return;
            }
            case 3: {
                AndroidContentCaptureManager.a((AndroidContentCaptureManager)this.target);
                return;
            }
            case 2: {
                Actual_androidKt.a((Function0)this.target);
                return;
            }
            case 1: {
                RippleHostView.a((RippleHostView)this.target);
                return;
            }
            case 0: {
                // Preconditions for flushing: a null network status does not block sending, while
                // a known disconnected state does; a null storagePrefix or a missing
                // "<queueName>.tmp" file in that directory ends the task silently.
                DockOverflowSheetScopeUpdate scopeUpdate = (DockOverflowSheetScopeUpdate)this.target;
                PostHogQueue postHogQueue = scopeUpdate.config;
                NetworkStatus networkStatus = postHogQueue.networkStatus;
                if (networkStatus != null && !networkStatus.isConnected()) {
                    postHogQueue.logger.log("Network isn't connected.");
                    return;
                }
                String storagePrefix = postHogQueue.storagePrefix;
                if (storagePrefix == null) return;
                File directory = new File(storagePrefix);
                File legacyFile = new File(directory, FileNames.concat(new StringBuilder(), postHogQueue.queueName, ".tmp"));
                if (!FileOps.exists(legacyFile, postHogQueue)) return;
                // Sends the events of the legacy queue file in batches and removes the sent entries.
                QueueFile queueFile = null;
                try {
                    QueueFileReader queueFileReader = new QueueFileReader(legacyFile);
                    queueFileReader.enabled = true;
                    queueFile = queueFileReader.open();
                    // Each pass of this loop reads up to maxBatchSize events from the head of the
                    // queue, sends them, and removes them, repeating until the queue size reaches
                    // zero.
                    while (queueFile.size != 0) {
                        ArrayList<PostHogEvent> events = new ArrayList<>();
                        QueueIterator iterator = new QueueIterator(queueFile);
                        // Counts only events that parsed successfully; after sending, exactly this
                        // many entries are removed from the head of the queue.
                        int eventCount = 0;
                        while (iterator.hasNext()) {
                            byte[] bytes = (byte[])iterator.next();
                            try {
                                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                try {
                                    DockButtonUpdate serializer = postHogQueue.serializer();
                                    Charset charset = Charsets.DEFAULT;
                                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                    com.google.gson.i_2 gson = serializer.gson;
                                    Type type = new EventType().type;
                                    // Each entry's bytes are decoded as JSON into a PostHogEvent
                                    // with the serializer's Gson instance, reading with
                                    // Charsets.DEFAULT through an 8192-character buffer.
                                    PostHogEvent event = (PostHogEvent)gson.c(bufferedReader, new TypeTokenBase<>(type));
                                    if (event != null) {
                                        events.add(event);
                                        ++eventCount;
                                    } else {
                                        // A null parse result is passed to handleReadError with no
                                        // throwable.
                                        scopeUpdate.handleReadError(iterator, null);
                                    }
                                }
                                catch (Throwable throwable) {
                                    // The stream is closed with the failure attached and the error
                                    // rethrown, so the catch below reports it to handleReadError
                                    // and iteration moves on to the next entry.
                                    Coroutines.closeFinally(stream, throwable);
                                    throw throwable;
                                }
                                stream.close();
                            }
                            catch (Throwable throwable) {
                                scopeUpdate.handleReadError(iterator, throwable);
                            }
                            // Caps the batch size: with maxBatchSize set to 50, reading stops as
                            // soon as the 50th event is added.
                            if (events.size() >= postHogQueue.maxBatchSize) break;
                        }
                        // An empty batch is neither sent nor removed; the outer loop checks the
                        // queue size again.
                        if (events.isEmpty()) continue;
                        // Entries are removed after a successful send; when sending fails, they
                        // are kept only for an API error below 400 (a 503 still removes them, a
                        // 302 keeps them) or for a retryable IOException, and any other Throwable
                        // leaves them marked for removal.
                        boolean deleteFiles = true;
                        try {
                            scopeUpdate.api.send(events);
                        }
                        catch (Throwable throwable) {
                            if (throwable instanceof PostHogApiError) {
                                deleteFiles = ((PostHogApiError)throwable).statusCode >= 400;
                            } else if (throwable instanceof IOException) {
                                deleteFiles = !FileOps.isRetryable((IOException)throwable);
                            }
                            // The rethrown error ends the whole flush through the outer catch,
                            // after the finally below has run.
                            throw throwable;
                        }
                        finally {
                            if (deleteFiles) {
                                // Removes up to eventCount head entries; NoSuchElementException
                                // means the queue ran out early, so the file is deleted and
                                // removal stops, while other removal errors are logged and the
                                // next entry is tried.
                                for (int removed = 1; removed <= eventCount; ++removed) {
                                    try {
                                        queueFile.remove();
                                    }
                                    catch (NoSuchElementException noSuchElementException) {
                                        FileOps.delete(legacyFile, postHogQueue);
                                        break;
                                    }
                                    catch (Throwable throwable) {
                                        postHogQueue.logger.log("Error deleting file: " + throwable + ".");
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Throwable throwable) {
                    // Any error that reaches here, including a failed send, stops the flush after
                    // logging it; the entries still in the queue are left for a later run.
                    postHogQueue.logger.log("Flushing legacy events failed: " + throwable + ".");
                }
                finally {
                    // The queue file is closed whether the flush finished or failed, and errors
                    // from closing are ignored.
                    if (queueFile != null) {
                        try {
                            queueFile.close();
                        }
                        catch (Throwable ignored) {
                        }
                    }
                }
                return;
            }
        }
    }
}
