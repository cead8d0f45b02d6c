package unnamed;

import android.net.Network;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;

public final class ParcelCreator3 implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and builds.
    public final int kind;

    public ParcelCreator3(final int kind) {
        this.kind = kind;
    }

    public static void writeAttributeValue(final AttributeValueParcel value, final Parcel parcel) {
        int version = value.version;
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeString(parcel, 2, value.name);
        ParcelWriter.writeLong(parcel, 3, value.timestamp);
        Long longValue = value.longValue;
        if (longValue != null) {
            // Header: value size 8 in the high half, field id 4 in the low half.
            parcel.writeInt(524292);
            parcel.writeLong(longValue);
        }
        ParcelWriter.writeString(parcel, 6, value.stringValue);
        ParcelWriter.writeString(parcel, 7, value.tag);
        Double doubleValue = value.doubleValue;
        if (doubleValue != null) {
            // Header: value size 8 in the high half, field id 8 in the low half.
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The low 16 bits of each field header hold the field id.
        switch (this.kind) {
            case 0: {
                final int end = ParcelReader.readObjectEnd(parcel);
                long field1 = 0L;
                long field6 = 0L;
                int field5 = 0;
                byte[] field2 = null;
                String field3 = null;
                Bundle field4 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            field1 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = ParcelReader.createByteArray(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.createBundle(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventRecord(field1, field2, field3, field4, field5, field6, field7);
            }
            case 1: {
                final int end = ParcelReader.readObjectEnd(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        values = ParcelReader.createValueList(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ValueListRecord(values);
            }
            case 2: {
                final int end = ParcelReader.readObjectEnd(parcel);
                ArrayList records = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        records = ParcelReader.createTypedList(parcel, header, EventRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventRecordList(records);
            }
            case 3: {
                final int end = ParcelReader.readObjectEnd(parcel);
                long timestamp = 0L;
                int version = 0;
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String tag = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            name = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            timestamp = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 4: {
                            final int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                longValue = null;
                                break;
                            }
                            ParcelReader.ensureSize(parcel, size, 8);
                            longValue = parcel.readLong();
                            break;
                        }
                        case 5: {
                            final int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                floatValue = null;
                                break;
                            }
                            ParcelReader.ensureSize(parcel, size, 4);
                            floatValue = parcel.readFloat();
                            break;
                        }
                        case 6: {
                            stringValue = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 7: {
                            tag = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 8: {
                            final int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                doubleValue = null;
                                break;
                            }
                            ParcelReader.ensureSize(parcel, size, 8);
                            doubleValue = parcel.readDouble();
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AttributeValueParcel(version, name, timestamp, longValue, floatValue, stringValue, tag, doubleValue);
            }
            case 4: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int code = 0;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char) header;
                    if (c == '\u0002') {
                        first = ParcelReader.createString(parcel, header);
                    } else if (c == '\u0003') {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (c == '\u0004') {
                        second = ParcelReader.createString(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new NamedCodeParcel(first, code, second);
            }
            case 5: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int field10 = -1;
                int field7 = 0;
                int field9 = 0;
                int field13 = 0;
                boolean field17 = false;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                ArrayList field8 = null;
                String field11 = null;
                String field12 = null;
                String field14 = null;
                byte[] field15 = null;
                String field16 = null;
                DeviceInfoParcel field18 = null;
                Integer field19 = null;
                Boolean field20 = null;
                Network network = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            field2 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = ParcelReader.createTypedList(parcel, header, MediaTrackInfo.CREATOR);
                            break;
                        }
                        case 9: {
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 10: {
                            field10 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 11: {
                            field11 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 12: {
                            field12 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 13: {
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 14: {
                            field14 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 15: {
                            field15 = ParcelReader.createByteArray(parcel, header);
                            break;
                        }
                        case 16: {
                            field16 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 17: {
                            field17 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 18: {
                            field18 = (DeviceInfoParcel) ParcelReader.createParcelable(parcel, header, DeviceInfoParcel.CREATOR);
                            break;
                        }
                        case 19: {
                            field19 = ParcelReader.readIntegerObject(parcel, header);
                            break;
                        }
                        case 20: {
                            field20 = ParcelReader.readBooleanObject(parcel, header);
                            break;
                        }
                        case 21: {
                            network = (Network) ParcelReader.createParcelable(parcel, header, Network.CREATOR);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                        field12, field13, field14, field15, field16, field17, field18, field19, field20, network);
            }
            case 6: {
                final int end = ParcelReader.readObjectEnd(parcel);
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                int field30 = 100;
                boolean field9 = true;
                boolean field16 = true;
                long field6 = 0L;
                long field7 = 0L;
                long field14 = 0L;
                long field22 = 0L;
                long field29 = 0L;
                long field34 = 0L;
                long field37 = 0L;
                long field39 = 0L;
                boolean field10 = false;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                int field32 = 0;
                int field38 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field27 = null;
                String field35 = null;
                long field11 = -2147483648L;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            field2 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 9: {
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 10: {
                            field10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 11: {
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 12: {
                            field12 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 14: {
                            field14 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 15: {
                            field15 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 16: {
                            field16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 18: {
                            field18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 21: {
                            field21 = ParcelReader.readBooleanObject(parcel, header);
                            break;
                        }
                        case 22: {
                            field22 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 23: {
                            field23 = ParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case 25: {
                            field25 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 26: {
                            field26 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 27: {
                            field27 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 28: {
                            field28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 29: {
                            field29 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 30: {
                            field30 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 31: {
                            field31 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 32: {
                            field32 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 34: {
                            field34 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 35: {
                            field35 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 36: {
                            field36 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 37: {
                            field37 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 38: {
                            field38 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 39: {
                            field39 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AppInfoParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                        field12, field14, field15, field16, field18, field21, field22, field23, field25, field26, field27,
                        field28, field29, field30, field31, field32, field34, field35, field36, field37, field38, field39);
            }
            case 7: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int field3 = 0;
                int field4 = 0;
                String field2 = null;
                long field5 = -1L;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    final char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        ParcelReader.skipUnknownField(parcel, header);
                                    }
                                    else {
                                        field5 = ParcelReader.readLong(parcel, header);
                                    }
                                }
                                else {
                                    field4 = ParcelReader.readInt(parcel, header);
                                }
                            }
                            else {
                                field3 = ParcelReader.readInt(parcel, header);
                            }
                        }
                        else {
                            field2 = ParcelReader.createString(parcel, header);
                        }
                    }
                    else {
                        field1 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StatusRecord(field3, field4, field5, field2, field1);
            }
            case 8: {
                final int end = ParcelReader.readObjectEnd(parcel);
                long field4 = 0L;
                int field6 = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = 0;
                int field10 = 0;
                int field11 = 0;
                int field12 = 0;
                int field13 = 0;
                int field14 = 0;
                int field15 = 0;
                int field16 = 0;
                int field17 = 0;
                int field18 = 0;
                int field19 = 0;
                int field20 = 0;
                int field21 = 0;
                int field22 = 0;
                int field23 = 0;
                int field24 = 0;
                int field25 = 0;
                int field26 = 0;
                int field27 = 0;
                int field28 = 0;
                int field29 = 0;
                int field30 = 0;
                int field31 = 0;
                int field32 = 0;
                boolean field34 = false;
                boolean field35 = false;
                ArrayList field2 = null;
                int[] field3 = null;
                String field5 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            field2 = ParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.createIntArray(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.readLong(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 9: {
                            field9 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 10: {
                            field10 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 11: {
                            field11 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 12: {
                            field12 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 13: {
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 14: {
                            field14 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 15: {
                            field15 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 16: {
                            field16 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 17: {
                            field17 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 18: {
                            field18 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 19: {
                            field19 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 20: {
                            field20 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 21: {
                            field21 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 22: {
                            field22 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 23: {
                            field23 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 24: {
                            field24 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 25: {
                            field25 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 26: {
                            field26 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 27: {
                            field27 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 28: {
                            field28 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 29: {
                            field29 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 30: {
                            field30 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 31: {
                            field31 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 32: {
                            field32 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 33: {
                            binder = ParcelReader.readBinder(parcel, header);
                            break;
                        }
                        case 34: {
                            field34 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 35: {
                            field35 = ParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Options(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11,
                        field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22,
                        field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, binder,
                        field34, field35);
            }
            default: {
                final int end = ParcelReader.readObjectEnd(parcel);
                int field6 = 0;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            field1 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = ParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = ParcelReader.createString(parcel, header);
                            break;
                        }
                        default: {
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TestLE3(field1, field2, field3, field4, field5, field6, field7);
            }
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (this.kind) {
            default: {
                return new TestLE3[n];
            }
            case 8: {
                return new Options[n];
            }
            case 7: {
                return new StatusRecord[n];
            }
            case 6: {
                return new AppInfoParcel[n];
            }
            case 5: {
                return new CastDevice[n];
            }
            case 4: {
                return new NamedCodeParcel[n];
            }
            case 3: {
                return new AttributeValueParcel[n];
            }
            case 2: {
                return new EventRecordList[n];
            }
            case 1: {
                return new ValueListRecord[n];
            }
            case 0: {
                return new EventRecord[n];
            }
        }
    }
}
