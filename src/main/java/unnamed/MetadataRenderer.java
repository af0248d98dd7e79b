/*
 * Renderer that reads metadata samples from its source, decodes them, flattens any wrapped
 * metadata and delivers each result when the playback position reaches its timestamp. render keeps
 * at most one decoded Metadata in pendingMetadata, timed relative to the stream offset. When it is
 * due, it goes to outputHandler as message 1 or, without a looper, straight to renderMetadata.
 * renderMetadata merges the entries into the player's media metadata and queues listener events.
 * onStreamChanged, onPositionReset and onDisabled reset or shift that pending state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public final MetadataInputBuffer buffer;
    public MetadataDecoder decoder;
    public final CoroutineDefaults decoderFactory;
    public boolean inputStreamEnded;

    public final ComponentListener output;
    public final Handler outputHandler;

    public Metadata pendingMetadata;
    /**
     * Offset of the current stream; -9223372036854775807 marks it unset, and getAdjustedTime
     * refuses to run until onStreamChanged sets it.
     */
    public long presentationTimeOffsetUs;
    public long subsampleOffsetUs;

    public boolean outputStreamEnded;

    public MetadataRenderer(ComponentListener output, Looper looper) {
        super(5);
        CoroutineDefaults factory = CoroutineDefaults.defaultInstance;
        this.output = output;
        this.outputHandler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = factory;
        this.buffer = new MetadataInputBuffer(1);
        this.presentationTimeOffsetUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(TrackFormat format) {
        if (this.decoderFactory.supportsFormat(format)) {
            // Supported formats pass 4 as the first capability value when cryptoType is 0 and 2
            // otherwise; unsupported formats pass 0.
            return BaseRenderer.capabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return BaseRenderer.capabilities(0, 0, 0, 0);
    }

    // Entries that wrap metadata in another format are decoded recursively.
    public final void decodeMetadata(Metadata metadata, ArrayList list) {
        int i = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (i >= entries.length) {
                return;
            }
            MetadataEntry entry = entries[i];
            TrackFormat wrappedFormat = entry.getWrappedMetadataFormat();
            CoroutineDefaults factory = this.decoderFactory;
            // Entries without a wrapped format, or whose wrapped format has no decoder, are kept
            // as they are.
            if (wrappedFormat == null || !factory.supportsFormat(wrappedFormat)) {
                list.add(entries[i]);
            } else {
                MetadataDecoder wrappedDecoder = factory.createDecoder(wrappedFormat);
                byte[] bytes = entries[i].getWrappedMetadataBytes();
                bytes.getClass();
                // Reuses the renderer's input buffer; render calls this only after it has finished
                // decoding from that buffer.
                MetadataInputBuffer input = this.buffer;
                input.clear();
                input.ensureSpaceForWrite(bytes.length);
                int sdkInt = Constants.SDK_INT;
                input.data.put(bytes);
                input.flip();
                Metadata decoded = wrappedDecoder.decode(input);
                if (decoded != null) {
                    decodeMetadata(decoded, list);
                }
            }
            i++;
        }
    }

    /**
     * Converts an absolute position to stream time: position 5,000,000 with offset 1,000,000 gives
     * 4,000,000.
     */
    public final long getAdjustedTime(long positionUs) {
        Assertions.checkState(positionUs != -9223372036854775807L);
        Assertions.checkState(this.presentationTimeOffsetUs != -9223372036854775807L);
        return positionUs - this.presentationTimeOffsetUs;
    }

    public final void renderMetadata(Metadata metadata) {
        ComponentListener listener = this.output;
        PlayerImpl player = listener.player;
        MediaMetadata current = player.staticAndDynamicMediaMetadata;
        StringCatalog eventQueue = player.listeners;
        MediaMetadataBuilder builder = current.buildUpon();
        int index = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (index >= entries.length) {
                break;
            }
            entries[index].populateMediaMetadata(builder);
            index++;
        }
        player.staticAndDynamicMediaMetadata = new MediaMetadata(builder);
        MediaMetadata updated = player.buildUpdatedMediaMetadata();
        // The metadata-changed event is queued only when the rebuilt media metadata differs; the
        // raw metadata event is queued every time.
        if (!updated.equals(player.mediaMetadata)) {
            player.mediaMetadata = updated;
            eventQueue.queueEvent(14, new AdResponse3(17, listener));
        }
        eventQueue.queueEvent(28, new AdResponse3(18, metadata));
        eventQueue.flushEvents();
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            renderMetadata((Metadata) message.obj);
            return true;
        }
        // Only message 1 is expected here.
        Diagnostics.fail();
        return false;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        this.pendingMetadata = null;
        this.decoder = null;
        this.presentationTimeOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // The decoder and offset are kept; only buffered output and end-of-stream state are
        // dropped.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs) {
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            long presentationTimeUs = metadata.presentationTimeUs;
            // Moves the pending timestamp from the old offset to the new one: old offset 1,000,
            // timestamp 500 and new offset 3,000 give -1,500.
            long adjustedTimeUs = (this.presentationTimeOffsetUs + presentationTimeUs) - offsetUs;
            if (presentationTimeUs != adjustedTimeUs) {
                metadata = new Metadata(adjustedTimeUs, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        this.presentationTimeOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Loops so that several due metadata items can be read and delivered in one call. It stops
        // when nothing is pending or the next item is still in the future.
        boolean working = true;
        while (working) {
            boolean ended = this.inputStreamEnded;
            MetadataInputBuffer input = this.buffer;
            // A new sample is read only when no decoded item is waiting, so pendingMetadata holds
            // at most one.
            if (!ended && this.pendingMetadata == null) {
                input.clear();
                AdCallback formatHolder = this.formatHolder;
                formatHolder.clear();
                int result = readSource(formatHolder, input, 0);
                if (result == -4) {
                    // Result -4 filled the input buffer. Flag 4 ends the input, and samples before
                    // lastResetPositionUs are skipped without decoding.
                    if (input.getFlag(4)) {
                        this.inputStreamEnded = true;
                    } else if (input.timeUs >= this.lastResetPositionUs) {
                        input.subsampleOffsetUs = this.subsampleOffsetUs;
                        input.flip();
                        MetadataDecoder metadataDecoder = this.decoder;
                        int sdkInt = Constants.SDK_INT;
                        Metadata decoded = metadataDecoder.decode(input);
                        if (decoded != null) {
                            ArrayList arrayList = new ArrayList(decoded.entries.length);
                            decodeMetadata(decoded, arrayList);
                            if (!arrayList.isEmpty()) {
                                // If every entry unwrapped to nothing, no pending item is created.
                                this.pendingMetadata = new Metadata(getAdjustedTime(input.timeUs), (MetadataEntry[]) arrayList.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    // Result -5 delivered a format; its subsample offset is applied to later
                    // samples.
                    TrackFormat format = (TrackFormat) formatHolder.format;
                    format.getClass();
                    this.subsampleOffsetUs = format.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            if (metadata == null || metadata.presentationTimeUs > getAdjustedTime(positionUs)) {
                working = false;
            } else {
                Metadata toOutput = this.pendingMetadata;
                Handler handler = this.outputHandler;
                if (handler != null) {
                    handler.obtainMessage(1, toOutput).sendToTarget();
                } else {
                    renderMetadata(toOutput);
                }
                // Cleared after delivery so the next pass of the loop reads another sample.
                this.pendingMetadata = null;
                working = true;
            }
            // Output ends only once the input has ended and the last pending item has been
            // delivered.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }
    }
}
