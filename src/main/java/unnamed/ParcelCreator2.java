package unnamed;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParcelCreator2 implements Parcelable.Creator {
    public final int type;

    public ParcelCreator2(int type) {
        this.type = type;
    }

    public static void writeQueueItem(MediaDescriptor descriptor, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, descriptor.name);
        ParcelWriter.writeParcelable(parcel, 3, descriptor.params, flags);
        ParcelWriter.writeString(parcel, 4, descriptor.origin);
        ParcelWriter.writeLong(parcel, 5, descriptor.startTime);
        ParcelWriter.writeLong(parcel, 6, descriptor.endTime);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = ParcelReader.readObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = ParcelReader.readString(parcel, readInt);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        second = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new StringPair3(first, second);
            }
            case 1: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                int second = 0;
                int first = 0;
                int third = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field == 3) {
                        secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field == 4) {
                        second = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        third = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new ConfigHolder(first, firstFlag, secondFlag, second, third);
            }
            case 2: {
                int end = ParcelReader.readObjectHeader(parcel);
                float x = 0.0f;
                float y = 0.0f;
                float z = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == '\u0002') {
                        x = ParcelReader.readFloat(parcel, readInt);
                    } else if (field != '\u0003') {
                        if (field != 4) {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            z = ParcelReader.readFloat(parcel, readInt);
                        }
                    } else {
                        y = ParcelReader.readFloat(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new FloatTriple(x, y, z);
            }
            case 3: {
                int end = ParcelReader.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new BundleWrapper(bundle);
            }
            case 4: {
                int end = ParcelReader.readObjectHeader(parcel);
                FloatTriple second = null;
                FloatTriple first = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        first = (FloatTriple) ParcelReader.readParcelable(parcel, readInt, FloatTriple.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        second = (FloatTriple) ParcelReader.readParcelable(parcel, readInt, FloatTriple.CREATOR);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new Extras(first, second);
            }
            case 5: {
                int end = ParcelReader.readObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        value = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new StringWrapper2(value);
            }
            case 6:
                return new RemoteMessenger(parcel.readStrongBinder());
            case 7: {
                int end = ParcelReader.readObjectHeader(parcel);
                String name = null;
                int version = 0;
                long value = -1;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        name = ParcelReader.readString(parcel, readInt);
                    } else if (field == 2) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 3) {
                        value = ParcelReader.readLong(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        flag = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new Feature(name, version, value, flag);
            }
            case 8: {
                int end = ParcelReader.readObjectHeader(parcel);
                long id = 0;
                long duration = 0;
                String name = null;
                String[] values = null;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            id = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 3:
                            name = ParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            duration = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            int size = ParcelReader.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                values = null;
                                break;
                            } else {
                                String[] array = parcel.createStringArray();
                                parcel.setDataPosition(size + dataPosition);
                                values = array;
                                break;
                            }
                        case 7:
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 8:
                            thirdFlag = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new MediaFilter(id, name, duration, flag, values, secondFlag, thirdFlag);
            }
            case 9: {
                int end = ParcelReader.readObjectHeader(parcel);
                long time = 0;
                int first = 1;
                int status = 1000;
                int second = 1;
                TimeRange[] ranges = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        second = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 3) {
                        time = ParcelReader.readLong(parcel, readInt);
                    } else if (field == 4) {
                        status = ParcelReader.readInt(parcel, readInt);
                    } else if (field != '\u0005') {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        ranges = (TimeRange[]) ParcelReader.readParcelableArray(parcel, readInt, TimeRange.CREATOR);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.d = status;
                locationAvailability.a = first;
                locationAvailability.b = second;
                locationAvailability.c = time;
                locationAvailability.e = ranges;
                return locationAvailability;
            }
            case 10: {
                int end = ParcelReader.readObjectHeader(parcel);
                int mode = 102;
                boolean flag = false;
                long interval = 3600000;
                long minInterval = 600000;
                long expiration = Long.MAX_VALUE;
                int count = Integer.MAX_VALUE;
                long delay = 0;
                float distance = 0.0f;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            mode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            interval = ParcelReader.readLong(parcel, readInt);
                            break;
                        case 3:
                            minInterval = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 4:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 5:
                            expiration = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 6:
                            count = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 7:
                            distance = ParcelReader.readFloat(parcel, readInt);
                            break;
                        case 8:
                            delay = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case '\t':
                            secondFlag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.a = mode;
                locationRequest.b = interval;
                locationRequest.c = minInterval;
                locationRequest.d = flag;
                locationRequest.e = expiration;
                locationRequest.f = count;
                locationRequest.g = distance;
                locationRequest.h = delay;
                locationRequest.i = secondFlag;
                return locationRequest;
            }
            case 11: {
                int end = ParcelReader.readObjectHeader(parcel);
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        locations = ParcelReader.readTypedList(parcel, readInt, Location.CREATOR);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new LocationResult(locations);
            }
            case 12: {
                int end = ParcelReader.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new ExtraBundle(bundle);
            }
            case 13: {
                int end = ParcelReader.readObjectHeader(parcel);
                ExtraBundle params = null;
                String name = null;
                String origin = null;
                long startTime = 0;
                long endTime = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        name = ParcelReader.readString(parcel, readInt);
                    } else if (field == 3) {
                        params = (ExtraBundle) ParcelReader.readParcelable(parcel, readInt, ExtraBundle.CREATOR);
                    } else if (field == 4) {
                        origin = ParcelReader.readString(parcel, readInt);
                    } else if (field == '\u0005') {
                        startTime = ParcelReader.readLong(parcel, readInt);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        endTime = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new MediaDescriptor(name, params, origin, startTime, endTime);
            }
            case 14: {
                int end = ParcelReader.readObjectHeader(parcel);
                StringPair3 pair = null;
                boolean flag = false;
                String name = null;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        enabled = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field == 3) {
                        name = ParcelReader.readString(parcel, readInt);
                    } else if (field == 4) {
                        flag = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field != '\u0005') {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        pair = (StringPair3) ParcelReader.readParcelable(parcel, readInt, StringPair3.CREATOR);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new LaunchOptions(enabled, name, flag, pair);
            }
            case 15: {
                int end = ParcelReader.readObjectHeader(parcel);
                int first = 1;
                long start = -1;
                long stop = -1;
                int second = 1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        second = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 3) {
                        start = ParcelReader.readLong(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        stop = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new TimeRange(first, second, start, stop);
            }
            case 16: {
                int end = ParcelReader.readObjectHeader(parcel);
                Integer code = null;
                String message = null;
                String kind = null;
                String json = null;
                long requestId = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        kind = ParcelReader.readString(parcel, readInt);
                    } else if (field == 3) {
                        requestId = ParcelReader.readLong(parcel, readInt);
                    } else if (field == 4) {
                        code = ParcelReader.readInteger(parcel, readInt);
                    } else if (field == 5) {
                        message = ParcelReader.readString(parcel, readInt);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        json = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                Pattern pattern = RegexHolder.pattern;
                JSONObject data = null;
                if (json != null) {
                    try {
                        data = new JSONObject(json);
                    } catch (JSONException ignored) {
                    }
                }
                return new MediaError(kind, requestId, code, message, data);
            }
            case 17: {
                int end = ParcelReader.readObjectHeader(parcel);
                TrackGroup trackGroup = null;
                StreamData streamData = null;
                KeyValue keyValue = null;
                String id = null;
                String contentType = null;
                String dataText = null;
                String entity = null;
                String label = null;
                String source = null;
                String format = null;
                String variant = null;
                ArrayList tracks = null;
                ArrayList filters = null;
                ArrayList clipInfos = null;
                long startTime = 0;
                long duration = 0;
                int kind = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            id = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            kind = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            contentType = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 5:
                            trackGroup = (TrackGroup) ParcelReader.readParcelable(parcel, readInt, TrackGroup.CREATOR);
                            continue;
                        case 6:
                            duration = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 7:
                            tracks = ParcelReader.readTypedList(parcel, readInt, MediaTrack.CREATOR);
                            continue;
                        case 8:
                            streamData = (StreamData) ParcelReader.readParcelable(parcel, readInt, StreamData.CREATOR);
                            continue;
                        case 9:
                            dataText = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 10:
                            filters = ParcelReader.readTypedList(parcel, readInt, MediaFilter.CREATOR);
                            continue;
                        case 11:
                            clipInfos = ParcelReader.readTypedList(parcel, readInt, AdBreakClipInfo.CREATOR);
                            continue;
                        case 12:
                            entity = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 13:
                            keyValue = (KeyValue) ParcelReader.readParcelable(parcel, readInt, KeyValue.CREATOR);
                            continue;
                        case 14:
                            startTime = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 15:
                            label = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 16:
                            source = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 17:
                            format = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 18:
                            variant = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new MediaInfo(id, kind, contentType, trackGroup, duration, tracks, streamData, dataText, filters, clipInfos, entity, keyValue, startTime, label, source, format, variant);
            }
            case 18: {
                int end = ParcelReader.readObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                long start = 0;
                long stop = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        start = ParcelReader.readLong(parcel, readInt);
                    } else if (field == 3) {
                        stop = ParcelReader.readLong(parcel, readInt);
                    } else if (field == 4) {
                        firstFlag = ParcelReader.readBoolean(parcel, readInt);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new PlaybackRange(start, stop, firstFlag, secondFlag);
            }
            case 19: {
                int end = ParcelReader.readObjectHeader(parcel);
                ArrayList trackInfos = null;
                Bundle bundle = null;
                int kind = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        trackInfos = ParcelReader.readTypedList(parcel, readInt, MediaTrackInfo.CREATOR);
                    } else if (field == 3) {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        kind = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new TrackGroup(trackInfos, bundle, kind);
            }
            case 20: {
                int end = ParcelReader.readObjectHeader(parcel);
                int kind = 0;
                String title = null;
                ArrayList trackGroups = null;
                ArrayList trackInfos = null;
                double duration = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        kind = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 3) {
                        title = ParcelReader.readString(parcel, readInt);
                    } else if (field == 4) {
                        trackGroups = ParcelReader.readTypedList(parcel, readInt, TrackGroup.CREATOR);
                    } else if (field == 5) {
                        trackInfos = ParcelReader.readTypedList(parcel, readInt, MediaTrackInfo.CREATOR);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        duration = ParcelReader.readDouble(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                StreamInfo streamInfo = new StreamInfo();
                streamInfo.kind = kind;
                streamInfo.title = title;
                streamInfo.trackGroups = trackGroups;
                streamInfo.trackInfos = trackInfos;
                streamInfo.duration = duration;
                return streamInfo;
            }
            case 21: {
                int end = ParcelReader.readObjectHeader(parcel);
                String id = null;
                String name = null;
                int kind = 0;
                String description = null;
                StreamInfo streamInfo = null;
                int mode = 0;
                ArrayList clips = null;
                int index = 0;
                long time = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            id = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            name = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 4:
                            kind = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 5:
                            description = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 6:
                            streamInfo = (StreamInfo) ParcelReader.readParcelable(parcel, readInt, StreamInfo.CREATOR);
                            continue;
                        case 7:
                            mode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 8:
                            clips = ParcelReader.readTypedList(parcel, readInt, AdBreakClip.CREATOR);
                            continue;
                        case 9:
                            index = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 10:
                            time = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case '\u000b':
                            enabled = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                AdBreakInfo adBreakInfo = new AdBreakInfo();
                adBreakInfo.id = id;
                adBreakInfo.name = name;
                adBreakInfo.kind = kind;
                adBreakInfo.description = description;
                adBreakInfo.streamInfo = streamInfo;
                adBreakInfo.mode = mode;
                adBreakInfo.clips = clips;
                adBreakInfo.index = index;
                adBreakInfo.time = time;
                adBreakInfo.enabled = enabled;
                return adBreakInfo;
            }
            case 22: {
                int end = ParcelReader.readObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                String label = null;
                long[] ids = null;
                double start = 0.0d;
                double stop = 0.0d;
                double offset = 0.0d;
                int index = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                            continue;
                        case 3:
                            index = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 5:
                            start = ParcelReader.readDouble(parcel, readInt);
                            continue;
                        case 6:
                            stop = ParcelReader.readDouble(parcel, readInt);
                            continue;
                        case 7:
                            offset = ParcelReader.readDouble(parcel, readInt);
                            continue;
                        case 8:
                            ids = ParcelReader.readLongArray(parcel, readInt);
                            continue;
                        case 9:
                            label = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new AdBreakClip(mediaInfo, index, flag, start, stop, offset, ids, label);
            }
            case 23: {
                int end = ParcelReader.readObjectHeader(parcel);
                MediaInfo mediaInfo = null;
                long[] activeIds = null;
                ArrayList clips = null;
                long sessionId = 0;
                double rate = 0.0d;
                boolean muted = false;
                double volume = 0.0d;
                int currentId = 0;
                int state = 0;
                int reason = 0;
                int loadingId = 0;
                int preloadedId = 0;
                long position = 0;
                long commands = 0;
                String label = null;
                int repeatMode = 0;
                boolean flag = false;
                LoadRequest loadRequest = null;
                IntTriple intTriple = null;
                PlaybackRange playbackRange = null;
                AdBreakInfo adBreakInfo = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) ParcelReader.readParcelable(parcel, readInt, MediaInfo.CREATOR);
                            continue;
                        case 3:
                            sessionId = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 4:
                            currentId = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 5:
                            rate = ParcelReader.readDouble(parcel, readInt);
                            continue;
                        case 6:
                            state = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 7:
                            reason = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 8:
                            position = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 9:
                            commands = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 10:
                            volume = ParcelReader.readDouble(parcel, readInt);
                            continue;
                        case '\u000b':
                            muted = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 12:
                            activeIds = ParcelReader.readLongArray(parcel, readInt);
                            continue;
                        case 13:
                            loadingId = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 14:
                            preloadedId = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 15:
                            label = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 16:
                            repeatMode = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 17:
                            clips = ParcelReader.readTypedList(parcel, readInt, AdBreakClip.CREATOR);
                            continue;
                        case 18:
                            flag = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 19:
                            loadRequest = (LoadRequest) ParcelReader.readParcelable(parcel, readInt, LoadRequest.CREATOR);
                            continue;
                        case 20:
                            intTriple = (IntTriple) ParcelReader.readParcelable(parcel, readInt, IntTriple.CREATOR);
                            continue;
                        case 21:
                            playbackRange = (PlaybackRange) ParcelReader.readParcelable(parcel, readInt, PlaybackRange.CREATOR);
                            continue;
                        case 22:
                            adBreakInfo = (AdBreakInfo) ParcelReader.readParcelable(parcel, readInt, AdBreakInfo.CREATOR);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new MediaStatus(mediaInfo, sessionId, currentId, rate, state, reason, position, commands, volume, muted, activeIds, loadingId, preloadedId, label, repeatMode, clips, flag, loadRequest, intTriple, playbackRange, adBreakInfo);
            }
            case 24: {
                int end = ParcelReader.readObjectHeader(parcel);
                int value = -1;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 1) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        value = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new IntWrapper(value);
            }
            case 25: {
                int end = ParcelReader.readObjectHeader(parcel);
                long first = 0;
                long second = 0;
                String name = null;
                String value = null;
                long third = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 2) {
                        first = ParcelReader.readLong(parcel, readInt);
                    } else if (field == 3) {
                        second = ParcelReader.readLong(parcel, readInt);
                    } else if (field == 4) {
                        name = ParcelReader.readString(parcel, readInt);
                    } else if (field == '\u0005') {
                        value = ParcelReader.readString(parcel, readInt);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        third = ParcelReader.readLong(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new LoadRequest(first, second, name, value, third);
            }
            case 26: {
                int end = ParcelReader.readObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                boolean enabled = true;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        first = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 2) {
                        second = ParcelReader.readInt(parcel, readInt);
                    } else if (field == 3) {
                        third = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        enabled = ParcelReader.readBoolean(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new ComplianceOptions(first, second, third, enabled);
            }
            case 27: {
                int end = ParcelReader.readObjectHeader(parcel);
                long id = 0;
                String contentId = null;
                String contentType = null;
                String name = null;
                String language = null;
                String json = null;
                int kind = 0;
                int subtype = 0;
                ArrayList roles = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            id = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 3:
                            kind = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 4:
                            contentId = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 5:
                            contentType = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 6:
                            name = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 7:
                            language = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 8:
                            subtype = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case '\t':
                            roles = ParcelReader.readStringList(parcel, readInt);
                            continue;
                        case '\n':
                            json = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                Pattern pattern = RegexHolder.pattern;
                JSONObject data = null;
                if (json != null) {
                    try {
                        data = new JSONObject(json);
                    } catch (JSONException ignored) {
                    }
                }
                return new MediaTrack(id, kind, contentId, contentType, name, language, subtype, roles, data);
            }
            case 28: {
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                Boolean secondFlag = null;
                Boolean firstFlag = null;
                String id = null;
                String name = null;
                String description = null;
                String label = null;
                String extra = null;
                Uri uri = null;
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            id = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            name = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 4:
                            // read only to move past the field; the value is not kept
                            ParcelReader.readTypedList(parcel, readInt, MediaTrackInfo.CREATOR);
                            continue;
                        case 5:
                            values = ParcelReader.readStringList(parcel, readInt);
                            continue;
                        case 6:
                            description = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 7:
                            uri = (Uri) ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                            continue;
                        case 8:
                            label = ParcelReader.readString(parcel, readInt);
                            continue;
                        case '\t':
                            extra = ParcelReader.readString(parcel, readInt);
                            continue;
                        case '\n':
                            firstFlag = ParcelReader.readBooleanObject(parcel, readInt);
                            continue;
                        case '\u000b':
                            secondFlag = ParcelReader.readBooleanObject(parcel, readInt);
                            continue;
                        case 12:
                            version = ParcelReader.readInt(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new MediaMetadata(id, name, values, description, uri, label, extra, firstFlag, secondFlag, version);
            }
            default: {
                int end = ParcelReader.readObjectHeader(parcel);
                int version = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, readInt);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        name = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.endObjectHeader(parcel, end);
                return new Scope(version, name);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new StringPair3[size];
            case 1:
                return new ConfigHolder[size];
            case 2:
                return new FloatTriple[size];
            case 3:
                return new BundleWrapper[size];
            case 4:
                return new Extras[size];
            case 5:
                return new StringWrapper2[size];
            case 6:
                return new RemoteMessenger[size];
            case 7:
                return new Feature[size];
            case 8:
                return new MediaFilter[size];
            case 9:
                return new LocationAvailability[size];
            case 10:
                return new LocationRequest[size];
            case 11:
                return new LocationResult[size];
            case 12:
                return new ExtraBundle[size];
            case 13:
                return new MediaDescriptor[size];
            case 14:
                return new LaunchOptions[size];
            case 15:
                return new TimeRange[size];
            case 16:
                return new MediaError[size];
            case 17:
                return new MediaInfo[size];
            case 18:
                return new PlaybackRange[size];
            case 19:
                return new TrackGroup[size];
            case 20:
                return new StreamInfo[size];
            case 21:
                return new AdBreakInfo[size];
            case 22:
                return new AdBreakClip[size];
            case 23:
                return new MediaStatus[size];
            case 24:
                return new IntWrapper[size];
            case 25:
                return new LoadRequest[size];
            case 26:
                return new ComplianceOptions[size];
            case 27:
                return new MediaTrack[size];
            case 28:
                return new MediaMetadata[size];
            default:
                return new Scope[size];
        }
    }
}
