/*
 * Holds one protobuf event message with an optional name (field 1), an optional timestamp (field
 * 2) and a repeated list of EventPayload messages (field 15). The parsing constructor fills these
 * fields from a CodedInputStream and records which scalar fields were present in bitField0.
 * getSerializedSize, writeTo, equals and hashCode all read those same bits, so a scalar field
 * counts only when its bit is set. The size and hash are cached after the first call, and name is
 * decoded from bytes to a String on first read.
 */
package app.event;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.Internal;
import com.explorestack.protobuf.InvalidProtocolBufferException;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.MessageLite;
import com.explorestack.protobuf.MessageOrBuilder;
import com.explorestack.protobuf.Parser;
import com.explorestack.protobuf.UnknownFieldSet;

import util.HashCombiner;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventRecord extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Single parser instance handed out by getParserForType.
     */
    public static final EventRecordParser parser = new EventRecordParser();

    /**
     * Empty message with name "", no presence bits and no items; toBuilder and newBuilderForType
     * start from it.
     */
    public final static EventRecord defaultInstance = new EventRecord();

    /**
     * Repeated field 15 of EventPayload messages; it starts as an empty list and, once parsing has
     * read any item, ends up wrapped in an unmodifiable list.
     */
    public List items;

    /**
     * Presence bits: 1 means name was set and 2 means timestamp was set, so a message carrying
     * only a timestamp has bitField0 == 2.
     */
    public int bitField0;

    /**
     * Either a String or the raw ByteString read from input; volatile so that the decoded String
     * swapped in by getName is seen by other threads.
     */
    public volatile Serializable name;

    public long timestamp;

    /**
     * Cached result of isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;

    @Override
    public final int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is the cached result.
        int serializedSize = memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        int i = 0;
        // Absent fields add nothing, and the field numbers here must match those in writeTo so the
        // computed size equals the bytes written.
        if ((bitField0 & 1) != 0) i = computeStringSize(1, name);
        if ((bitField0 & 2) != 0) i += CodedOutputStream.v(2, timestamp);
        for (int i2 = 0; i2 < items.size(); i2++) {
            i += CodedOutputStream.o(15, (MessageLite) items.get(i2));
        }
        // Unknown fields kept from parsing are counted too, since writeTo writes them back.
        return memoizedSize = i + unknownFields.getSerializedSize();
    }

    public EventRecord(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventRecord)) {
            return super.equals(obj);
        }
        EventRecord eventRecord = (EventRecord) obj;
        // Presence must match first: a message with name set to "" differs from one with name
        // unset, even though both return "" from getName.
        boolean hasName = ((bitField0 & 1) != 0);
        if (hasName != ((eventRecord.bitField0 & 1) != 0)) return false;
        if (((bitField0 & 1) != 0) && !getName().equals(eventRecord.getName())) return false;
        if (hasTimestamp() != eventRecord.hasTimestamp()) return false;
        // The timestamp is compared only when present; items and unknown fields are always
        // compared.
        return (!hasTimestamp() || timestamp == eventRecord.timestamp) && items.equals(eventRecord.items) && unknownFields.equals(eventRecord.unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    public final String getName() {
        // Returns the String at once if already decoded; otherwise it decodes the bytes as UTF-8
        // and caches the String only when they are valid, so invalid bytes are decoded again on
        // every call.
        Object obj = name;
        if (obj instanceof String) return (String) obj;
        ByteString byteString = (ByteString) obj;
        String bytesUsingUtf8 = byteString.toStringUtf8();
        if (byteString.isValidUtf8()) {
            name = bytesUsingUtf8;
        }
        return bytesUsingUtf8;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public final int hashCode() {
        int i = memoizedHashCode;
        // 0 means no hash is cached yet, so a computed hash of 0 is recomputed on each call.
        if (i != 0) return i;
        // Seeds the hash from the message descriptor; each present field is then folded in with
        // its field number 1, 2 or 15, so absent fields and an empty items list leave the hash
        // unchanged.
        int hashCode = EventProtos.eventRecordDescriptor.hashCode() + 779;
        boolean hasName = ((bitField0 & 1) != 0);
        if (hasName) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + getName().hashCode();
        }
        if (hasTimestamp()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + Internal.hashLong(timestamp);
        }
        if (items.size() > 0) {
            hashCode = HashCombiner.combine(hashCode, 37, 15, 53) + items.hashCode();
        }
        // Unknown fields feed the final value, in line with equals, which also compares them.
        int result = unknownFields.b.hashCode() + (hashCode * 29);
        memoizedHashCode = result;
        return result;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent starts empty, with name "" and no items.
        EventRecordBuilder builder = new EventRecordBuilder(parent);
        builder.name = "";
        builder.items = Collections.emptyList();
        // When this global flag is set, the nested field builder for items is created right away.
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            builder.getItemsFieldBuilder();
        }
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here, so the first call stores 1 and later calls return true from
        // the cache.
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable eventRecord = EventProtos.eventRecordFieldAccessorTable;
        // The shared table is bound to this class and its builder before it is returned.
        eventRecord.ensureFieldAccessorsInitialized(EventRecord.class, EventRecordBuilder.class);
        return eventRecord;
    }

    @Override
    public final EventRecordBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        if (this == defaultInstance) {
            return new EventRecordBuilder();
        }
        EventRecordBuilder builder = new EventRecordBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending field-number order with unknown fields last; each scalar
        // field is written only when its presence bit is set.
        if ((bitField0 & 1) != 0) {
            GeneratedMessageV3.writeString(output, 1, name);
        }
        if ((bitField0 & 2) != 0) {
            output.V(2, timestamp);
        }
        for (int i = 0; i < items.size(); i++) {
            output.M(15, (MessageLite) items.get(i));
        }
        unknownFields.writeTo(output);
    }

    public EventRecord() {
        memoizedIsInitialized = (byte) -1;
        name = "";
        items = Collections.emptyList();
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new EventRecord();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public EventRecord(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this();
        int i;
        // Throws NullPointerException before any reading if registry is null.
        registry.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 4 of i records that items was replaced by a mutable list while reading.
        i = 0;
        // Loops until a tag value of 0 is read or parseUnknownField returns false for a tag.
        while (!done) {
            try {
                try {
                    int tag = input.F();
                    if (tag != 0) {
                        // 10 is field 1 with the length-delimited wire type (1 << 3 | 2); the raw
                        // bytes are kept and decoded only later by getName.
                        if (tag == 10) {
                            ByteString byteString = input.readBytes();
                            bitField0 = 1 | bitField0;
                            name = byteString;
                            continue;
                        }
                        // 16 is field 2 with the varint wire type (2 << 3 | 0).
                        if (tag == 16) {
                            bitField0 = 2 | bitField0;
                            timestamp = input.H();
                            continue;
                        }
                        // 122 is field 15, length-delimited (15 << 3 | 2); the first such item
                        // replaces the shared empty list with a fresh ArrayList, and each item is
                        // parsed with EventPayload.parser.
                        if (tag == 122) {
                            if ((i & 4) == 0) {
                                items = new ArrayList();
                                i = 4;
                            }
                            items.add(input.readMessage(EventPayload.parser, registry));
                            continue;
                        }
                        if (parseUnknownField(input, unknownFieldsBuilder, registry, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read message to the exception so callers can see what
                    // was parsed before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Even on failure the partial message is finished off: items becomes unmodifiable
                // and the unknown fields are built, then the exception is rethrown.
                if ((i & 4) != 0) {
                    items = Collections.unmodifiableList(items);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        // The same finishing steps on success; without the wrap, items would stay a mutable
        // ArrayList.
        if ((i & 4) != 0) {
            items = Collections.unmodifiableList(items);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    public static UnknownFieldSet getUnknownFieldsOf(EventRecord eventRecord) {
        return eventRecord.unknownFields;
    }
}
