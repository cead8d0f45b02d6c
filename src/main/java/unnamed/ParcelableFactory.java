/*
 * Rebuilds thirty parcelable types from an Android Parcel through one Parcelable.Creator, whose
 * int type is fixed at construction and picks the branch in both createFromParcel and newArray. A
 * few branches read raw values in a fixed order or hand the Parcel to a constructor, and case 5
 * turns a strong binder into a RemoteCallback. Most branches walk a framed block:
 * ParcelReader.readHeader gives an end offset, the low 16 bits of each field header choose a
 * ParcelReader call, unknown ids are skipped, and ParcelReader.finishHeader closes the block
 * before the object is built. newArray must name the same class for each type value as
 * createFromParcel, so the arrays it makes can hold what createFromParcel returns.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by several parcelable types; {@link #type} selects
 * which type is read and which array type is created.
 */
public final class ParcelableFactory implements Parcelable.Creator
{
    /**
     * Branch selector shared by createFromParcel and newArray. Values 0 to 28 each pick a specific
     * class, and every other value, negatives included, falls to the ComplexRecord branch in both
     * methods.
     */
    public final int type;

    /**
     * Accepts any int without checking. An out-of-range value does not fail here; it silently
     * selects the ComplexRecord layout, so a wrong type shows up only as a misread parcel.
     */
    public ParcelableFactory(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current data position, so callers reading several
     * values in sequence depend on each branch consuming its own bytes. Fixed-layout branches
     * depend on the writer's exact order, while framed branches accept missing, reordered or extra
     * fields.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // The constructor receives the Parcel itself and consumes whatever it needs; nothing
            // else is read in this branch.
            case 0: {
                // ParcelableNode
                return new ParcelableNode(parcel);
            }
            case 1: {
                // IntTriple3: constructed from the parcel, then three ints are read
                IntTriple3 obj = new IntTriple3(parcel);
                // These reads happen after the constructor returns, so whatever the constructor
                // consumes sits before these three ints on the wire. Swapping two assignments
                // would swap their values without any error.
                obj.first = parcel.readInt();
                obj.second = parcel.readInt();
                obj.third = parcel.readInt();
                return obj;
            }
            // Java evaluates constructor arguments left to right, so the int is consumed before
            // the float. This int-then-float layout is the same one case 3 reads.
            case 2: {
                // FloatValue
                return new FloatValue(parcel.readInt(), parcel.readFloat());
            }
            // Same int-then-float order as case 2; the two branches share one wire layout and
            // differ only in the class they build.
            case 3: {
                // RatingCompat
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            // First framed branch. The loop runs until dataPosition reaches the end offset e and
            // dispatches on (char)h, which keeps the low 16 bits of the header as the field id.
            // For example, h = 0x00080002 gives id 2 and is read as a Bundle, while the whole int
            // h, not just the id, is handed to the reader.
            case 4: {
                // BundleHolder
                int e = ParcelReader.readHeader(parcel);
                Bundle v1 = null;
                // If id 2 appears twice, the later read wins. If it never appears, v1 stays null
                // and BundleHolder is built with null.
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { v1 = ParcelReader.readBundle(parcel, h); break; }
                        // Unknown ids go to skipUnknownField with their full header so the loop
                        // can move past fields this branch does not read. Ids are matched exactly,
                        // so an extra field from the writer never lands in an existing variable.
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                // Called with the same end offset e once the loop has stopped, after every field
                // in the block has been read or skipped.
                ParcelReader.finishHeader(parcel, e);
                return new BundleHolder(v1);
            }
            // Reads a single strong binder and wraps it as a RemoteCallback, with no framed block
            // around it.
            case 5: {
                // BinderHolder2
                BinderHolder2 obj = new BinderHolder2();
                IBinder b = parcel.readStrongBinder();
                // Reads the stub's static field, which also initializes the stub class.
                int stubCode = RemoteCallbackStub.code;
                RemoteCallback iface = null;
                // A null binder leaves callback null. Otherwise queryLocalInterface with the
                // RemoteCallback descriptor returns the in-process object when the binder lives in
                // this process, and that object is used directly. A remote binder, or a local one
                // of another interface type, is wrapped in a new BinderProxy holding the raw
                // binder.
                if (b != null) {
                    IInterface local = b.queryLocalInterface(RemoteCallback.DESCRIPTOR);
                    if (local != null && local instanceof RemoteCallback) {
                        iface = (RemoteCallback)local;
                    } else {
                        BinderProxy proxy = new BinderProxy();
                        proxy.binder = b;
                        iface = proxy;
                    }
                }
                obj.callback = iface;
                return obj;
            }
            // Two Uris and a typed list. Ids 1 and 2 both use Uri.CREATOR, so a writer that
            // swapped them would silently swap u1 and u2 instead of failing.
            case 6: {
                // UriPairParcelable
                int e = ParcelReader.readHeader(parcel);
                Uri u1 = null;
                Uri u2 = null;
                ArrayList list = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { u1 = (Uri) ParcelReader.readParcelable(parcel, h, Uri.CREATOR); break; }
                        case 2: { u2 = (Uri) ParcelReader.readParcelable(parcel, h, Uri.CREATOR); break; }
                        // List elements are rebuilt with StringWrapper.CREATOR. If id 3 is
                        // missing, the list stays null rather than empty.
                        case 3: { list = ParcelReader.readTypedList(parcel, h, StringWrapper.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new UriPairParcelable(u1, u2, list);
            }
            // Unframed fixed layout: first, second, a flag int and a count n, followed by the
            // array only when n is positive.
            case 7: {
                // IntArrayHolder
                IntArrayHolder obj = new IntArrayHolder();
                obj.first = parcel.readInt();
                obj.second = parcel.readInt();
                // Only exactly 1 counts as true; 0, 2 and -1 all read as false.
                obj.flag = parcel.readInt() == 1;
                int n = parcel.readInt();
                // When n is 0 or negative, no array is allocated and values keeps whatever the
                // object starts with. Parcel.readIntArray(int[]) reads its own length prefix and
                // throws when that differs from n, so the stream carries both the count and the
                // array's prefix.
                if (n > 0) {
                    obj.values = new int[n];
                    parcel.readIntArray(obj.values);
                }
                return obj;
            }
            // Extends the case 7 pattern with two counted arrays, three flags read the same way as
            // case 7, and a generic list at the end.
            case 8: {
                // ExtendedIntArrayHolder
                ExtendedIntArrayHolder obj = new ExtendedIntArrayHolder();
                obj.first = parcel.readInt();
                obj.second = parcel.readInt();
                obj.valueCount = parcel.readInt();
                // For example, a valueCount of 3 allocates int[3] and readIntArray fills it. A
                // valueCount of 0 skips the array read entirely, so the next int consumed becomes
                // extraCount.
                if (obj.valueCount > 0) {
                    obj.values = new int[obj.valueCount];
                    parcel.readIntArray(obj.values);
                }
                obj.extraCount = parcel.readInt();
                if (obj.extraCount > 0) {
                    obj.extraValues = new int[obj.extraCount];
                    parcel.readIntArray(obj.extraValues);
                }
                // Each flag is true only when its int equals 1, read in the fixed order first,
                // second, third.
                obj.firstFlag = parcel.readInt() == 1;
                obj.secondFlag = parcel.readInt() == 1;
                obj.thirdFlag = parcel.readInt() == 1;
                // The class loader of IntArrayHolder is passed so that readArrayList can resolve
                // the classes of parcelable elements in the list.
                obj.list = parcel.readArrayList(IntArrayHolder.class.getClassLoader());
                return obj;
            }
            // Like case 0, all reading is left to the constructor.
            case 9: {
                // ParcelWrapper
                return new ParcelWrapper(parcel);
            }
            // A single string at id 2. Any other id, including 1, is skipped, and a missing id 2
            // yields a null string.
            case 10: {
                // StringWrapper
                int e = ParcelReader.readHeader(parcel);
                String s = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { s = ParcelReader.readString(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new StringWrapper(s);
            }
            // Ints at ids 1 and 3, an Account at id 2 and a GoogleSignInAccount at id 4. Absent
            // ints stay 0 and absent objects stay null.
            case 11: {
                // AccountRequest
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                Account account = null;
                int v3 = 0;
                GoogleSignInAccount gsa = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { account = (Account) ParcelReader.readParcelable(parcel, h, Account.CREATOR); break; }
                        case 3: { v3 = ParcelReader.readInt(parcel, h); break; }
                        case 4: { gsa = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, h, GoogleSignInAccount.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new AccountRequest(v1, account, v3, gsa);
            }
            // The binder at id 2 is kept as a raw IBinder, unlike case 5, which wraps its binder
            // in a RemoteCallback. The two booleans stay false when absent.
            case 12: {
                // ConnectionRequest
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                IBinder ib = null;
                PendingResult pr = null;
                boolean f4 = false;
                boolean f5 = false;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { ib = ParcelReader.readBinder(parcel, h); break; }
                        case 3: { pr = (PendingResult) ParcelReader.readParcelable(parcel, h, PendingResult.CREATOR); break; }
                        case 4: { f4 = ParcelReader.readBoolean(parcel, h); break; }
                        case 5: { f5 = ParcelReader.readBoolean(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new ConnectionRequest(v1, ib, pr, f4, f5);
            }
            // An int at id 1 and a list at id 2 rebuilt with MetricsRecord.CREATOR; a missing list
            // stays null.
            case 13: {
                // ListHolder2
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { list = ParcelReader.readTypedList(parcel, h, MetricsRecord.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new ListHolder2(v1, list);
            }
            // Two ints and then an Intent at id 3. The constructor arguments v1, v2, intent follow
            // the ids 1, 2, 3.
            case 14: {
                // IntentHolder
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                int v2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { v2 = ParcelReader.readInt(parcel, h); break; }
                        case 3: { intent = (Intent) ParcelReader.readParcelable(parcel, h, Intent.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new IntentHolder(v1, v2, intent);
            }
            // Ids run from 2 to 12 and id 1 is never read. The constructor arguments follow id
            // order, so the long at id 8 sits between s5 (id 7) and s6 (id 9), and it stays 0 when
            // absent.
            case 15: {
                // GoogleSignInAccount (8 string fields, 1 Uri, 1 long, 1 list)
                int e = ParcelReader.readHeader(parcel);
                String s1 = null, s2 = null, s3 = null, s4 = null;
                Uri photoUri = null;
                String s5 = null, s6 = null;
                long longLimit = 0L;
                ArrayList scopes = null;
                String s7 = null, s8 = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { s1 = ParcelReader.readString(parcel, h); break; }
                        case 3: { s2 = ParcelReader.readString(parcel, h); break; }
                        case 4: { s3 = ParcelReader.readString(parcel, h); break; }
                        case 5: { s4 = ParcelReader.readString(parcel, h); break; }
                        case 6: { photoUri = (Uri) ParcelReader.readParcelable(parcel, h, Uri.CREATOR); break; }
                        case 7: { s5 = ParcelReader.readString(parcel, h); break; }
                        case 8: { longLimit = ParcelReader.readLong(parcel, h); break; }
                        case 9: { s6 = ParcelReader.readString(parcel, h); break; }
                        // Scopes are rebuilt with Scope.CREATOR; if id 10 is absent, the list is
                        // null.
                        case 10: { scopes = ParcelReader.readTypedList(parcel, h, Scope.CREATOR); break; }
                        case 11: { s7 = ParcelReader.readString(parcel, h); break; }
                        case 12: { s8 = ParcelReader.readString(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new GoogleSignInAccount(s1, s2, s3, s4, photoUri, s5, longLimit, s6, scopes, s7, s8);
            }
            // Wire order differs from constructor order here. Id 2 is the string and id 4 the
            // second int, yet the constructor takes (v1, v2, v3, s, f5), so changing a field means
            // matching both its id and its argument position.
            case 16: {
                // LongStringHolder
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0, v2 = 0;
                long v3 = 0L;
                String s = null;
                boolean f5 = false;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { s = ParcelReader.readString(parcel, h); break; }
                        case 3: { v3 = ParcelReader.readLong(parcel, h); break; }
                        case 4: { v2 = ParcelReader.readInt(parcel, h); break; }
                        case 5: { f5 = ParcelReader.readBoolean(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new LongStringHolder(v1, v2, v3, s, f5);
            }
            // Ints at ids 1, 3 and 4 around a Uri at id 2; each unset int stays 0 and an unset Uri
            // stays null.
            case 17: {
                // MediaTrackInfo
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                Uri uri = null;
                int v3 = 0, v4 = 0;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { uri = (Uri) ParcelReader.readParcelable(parcel, h, Uri.CREATOR); break; }
                        case 3: { v3 = ParcelReader.readInt(parcel, h); break; }
                        case 4: { v4 = ParcelReader.readInt(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new MediaTrackInfo(v1, uri, v3, v4);
            }
            // Id 1 is the string list and id 2 the string, but the constructor takes the string
            // first.
            case 18: {
                // StringListHolder
                int e = ParcelReader.readHeader(parcel);
                String s = null;
                ArrayList list = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        // readStringList builds the list from the field; a missing id 1 leaves it
                        // null, not empty.
                        case 1: { list = ParcelReader.readStringList(parcel, h); break; }
                        case 2: { s = ParcelReader.readString(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new StringListHolder(s, list);
            }
            // Nests an AccountRequest at id 2, read through AccountRequest.CREATOR. The outer loop
            // then continues from wherever that nested read leaves the data position.
            case 19: {
                // AccountHolder
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                AccountRequest ar = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { ar = (AccountRequest) ParcelReader.readParcelable(parcel, h, AccountRequest.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new AccountHolder(v1, ar);
            }
            // Two nested parcelables, a PendingResult at id 2 and a ConnectionRequest at id 3,
            // each null when absent.
            case 20: {
                // TokenHolder
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                PendingResult pr = null;
                ConnectionRequest cr = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { pr = (PendingResult) ParcelReader.readParcelable(parcel, h, PendingResult.CREATOR); break; }
                        case 3: { cr = (ConnectionRequest) ParcelReader.readParcelable(parcel, h, ConnectionRequest.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new TokenHolder(v1, pr, cr);
            }
            case 21: {
                // MetricsRecord (5 ints, 2 longs, 2 strings; the last int defaults to -1)
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0, v2 = 0, v3 = 0;
                long v4 = 0L, v5 = 0L;
                String s6 = null, s7 = null;
                int v8 = 0;
                // Because v9 starts at -1, a stream without id 9 gives MetricsRecord -1 in that
                // slot, while an absent id 8 gives 0. A writer that sends 0 for id 9 can therefore
                // be told apart from one that omits it.
                int v9 = -1;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { v2 = ParcelReader.readInt(parcel, h); break; }
                        case 3: { v3 = ParcelReader.readInt(parcel, h); break; }
                        case 4: { v4 = ParcelReader.readLong(parcel, h); break; }
                        case 5: { v5 = ParcelReader.readLong(parcel, h); break; }
                        case 6: { s6 = ParcelReader.readString(parcel, h); break; }
                        case 7: { s7 = ParcelReader.readString(parcel, h); break; }
                        case 8: { v8 = ParcelReader.readInt(parcel, h); break; }
                        case 9: { v9 = ParcelReader.readInt(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new MetricsRecord(v1, v2, v3, v4, v5, s6, s7, v8, v9);
            }
            // Ids run from 2 to 13. The longs sit at ids 4 and 11, and the constructor arguments
            // follow id order, ending with the KeyValue from id 13.
            case 22: {
                // AdBreakClipInfo (9 strings, 2 longs, KeyValue)
                int e = ParcelReader.readHeader(parcel);
                String s1 = null, s2 = null;
                long l3 = 0L;
                String s4 = null, s5 = null, s6 = null, s7 = null, s8 = null, s9 = null;
                long l10 = 0L;
                String s11 = null;
                KeyValue kv = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { s1 = ParcelReader.readString(parcel, h); break; }
                        case 3: { s2 = ParcelReader.readString(parcel, h); break; }
                        case 4: { l3 = ParcelReader.readLong(parcel, h); break; }
                        case 5: { s4 = ParcelReader.readString(parcel, h); break; }
                        case 6: { s5 = ParcelReader.readString(parcel, h); break; }
                        case 7: { s6 = ParcelReader.readString(parcel, h); break; }
                        case 8: { s7 = ParcelReader.readString(parcel, h); break; }
                        case 9: { s8 = ParcelReader.readString(parcel, h); break; }
                        case 10: { s9 = ParcelReader.readString(parcel, h); break; }
                        case 11: { l10 = ParcelReader.readLong(parcel, h); break; }
                        case 12: { s11 = ParcelReader.readString(parcel, h); break; }
                        case 13: { kv = (KeyValue) ParcelReader.readParcelable(parcel, h, KeyValue.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new AdBreakClipInfo(s1, s2, l3, s4, s5, s6, s7, s8, s9, l10, s11, kv);
            }
            // Strings at ids 2 and 3, a raw binder at id 4, an Options parcelable at id 5 and
            // booleans at ids 6 and 7. The binder is passed on unwrapped.
            case 23: {
                // BinderInfo
                int e = ParcelReader.readHeader(parcel);
                String s1 = null, s2 = null;
                IBinder binder = null;
                Options opts = null;
                boolean f5 = false, f6 = false;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { s1 = ParcelReader.readString(parcel, h); break; }
                        case 3: { s2 = ParcelReader.readString(parcel, h); break; }
                        case 4: { binder = ParcelReader.readBinder(parcel, h); break; }
                        case 5: { opts = (Options) ParcelReader.readParcelable(parcel, h, Options.CREATOR); break; }
                        case 6: { f5 = ParcelReader.readBoolean(parcel, h); break; }
                        case 7: { f6 = ParcelReader.readBoolean(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new BinderInfo(s1, s2, binder, opts, f5, f6);
            }
            // A single Intent at id 1. Every other id is skipped, so an empty block yields an
            // IntentRecord holding null.
            case 24: {
                // IntentRecord
                int e = ParcelReader.readHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { intent = (Intent) ParcelReader.readParcelable(parcel, h, Intent.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new IntentRecord(intent);
            }
            // Id 5 is read as a boxed Integer, so i5 stays null when that field is absent, which
            // tells it apart from an explicit 0. The primitive ints at ids 1 and 2 cannot make
            // that distinction.
            case 25: {
                // PendingResult
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0, v2 = 0;
                PendingIntent pi = null;
                String s = null;
                Integer i5 = null;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 2: { v2 = ParcelReader.readInt(parcel, h); break; }
                        case 3: { pi = (PendingIntent) ParcelReader.readParcelable(parcel, h, PendingIntent.CREATOR); break; }
                        case 4: { s = ParcelReader.readString(parcel, h); break; }
                        case 5: { i5 = ParcelReader.readInteger(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new PendingResult(v1, v2, pi, s, i5);
            }
            // Ids start at 2: v1 at id 2, booleans at ids 3, 4, 10 and 11, and strings at ids 5
            // through 9. The constructor arguments follow id order.
            case 26: {
                // AuthAccountParcel
                int e = ParcelReader.readHeader(parcel);
                int v1 = 0;
                boolean f2 = false, f3 = false;
                String s4 = null, s5 = null, s6 = null, s7 = null, s8 = null;
                boolean f9 = false, f10 = false;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { v1 = ParcelReader.readInt(parcel, h); break; }
                        case 3: { f2 = ParcelReader.readBoolean(parcel, h); break; }
                        case 4: { f3 = ParcelReader.readBoolean(parcel, h); break; }
                        case 5: { s4 = ParcelReader.readString(parcel, h); break; }
                        case 6: { s5 = ParcelReader.readString(parcel, h); break; }
                        case 7: { s6 = ParcelReader.readString(parcel, h); break; }
                        case 8: { s7 = ParcelReader.readString(parcel, h); break; }
                        case 9: { s8 = ParcelReader.readString(parcel, h); break; }
                        case 10: { f9 = ParcelReader.readBoolean(parcel, h); break; }
                        case 11: { f10 = ParcelReader.readBoolean(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new AuthAccountParcel(v1, f2, f3, s4, s5, s6, s7, s8, f9, f10);
            }
            case 27: {
                // MeasurementRecord: fields are assigned after the whole parcel has been read
                int e = ParcelReader.readHeader(parcel);
                double d1 = 0.0, d2 = 0.0;
                boolean f3 = false;
                int v4 = 0;
                MediaMetadata meta = null;
                Extras extras = null;
                int v7 = 0;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { d1 = ParcelReader.readDouble(parcel, h); break; }
                        case 3: { f3 = ParcelReader.readBoolean(parcel, h); break; }
                        case 4: { v4 = ParcelReader.readInt(parcel, h); break; }
                        case 5: { meta = (MediaMetadata) ParcelReader.readParcelable(parcel, h, MediaMetadata.CREATOR); break; }
                        case 6: { v7 = ParcelReader.readInt(parcel, h); break; }
                        case 7: { extras = (Extras) ParcelReader.readParcelable(parcel, h, Extras.CREATOR); break; }
                        case 8: { d2 = ParcelReader.readDouble(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                // Wire id 6 feeds position, id 7 feeds extras and id 8 feeds secondaryValue. The
                // id order of position and extras is therefore the reverse of their declaration
                // order above.
                MeasurementRecord obj = new MeasurementRecord();
                obj.value = d1;
                obj.enabled = f3;
                obj.index = v4;
                obj.metadata = meta;
                obj.position = v7;
                obj.extras = extras;
                obj.secondaryValue = d2;
                return obj;
            }
            case 28: {
                // CounterRecord (2 longs + 1 int)
                int e = ParcelReader.readHeader(parcel);
                long v1 = 0L, v2 = 0L;
                int v3 = 0;
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 1: { v1 = ParcelReader.readLong(parcel, h); break; }
                        case 2: { v3 = ParcelReader.readInt(parcel, h); break; }
                        case 3: { v2 = ParcelReader.readLong(parcel, h); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                // The constructor order is (int, long, long): the int from id 2 goes first, then
                // the longs from ids 1 and 3. For example, ids 1=10, 2=5 and 3=20 produce
                // CounterRecord(5, 10, 20).
                return new CounterRecord(v3, v1, v2);
            }
            // Reached for every type outside 0 to 28, including negatives. A bad selector
            // therefore reads the stream as this layout instead of throwing here.
            default: {
                // ComplexRecord
                int e = ParcelReader.readHeader(parcel);
                String s1 = null, s2 = null;
                UserAttribute ua = null;
                long l4 = 0L;
                boolean f5 = false;
                String s6 = null;
                MediaDescriptor d7 = null;
                long l8 = 0L;
                MediaDescriptor d9 = null;
                long l10 = 0L;
                MediaDescriptor d11 = null;
                // Ids run from 2 to 12. The three MediaDescriptor fields at ids 8, 10 and 12 each
                // use MediaDescriptor.CREATOR and stay null when absent, and the longs at ids 5, 9
                // and 11 default to 0.
                while (parcel.dataPosition() < e) {
                    int h = parcel.readInt();
                    switch ((char)h) {
                        case 2: { s1 = ParcelReader.readString(parcel, h); break; }
                        case 3: { s2 = ParcelReader.readString(parcel, h); break; }
                        case 4: { ua = (UserAttribute) ParcelReader.readParcelable(parcel, h, UserAttribute.CREATOR); break; }
                        case 5: { l4 = ParcelReader.readLong(parcel, h); break; }
                        case 6: { f5 = ParcelReader.readBoolean(parcel, h); break; }
                        case 7: { s6 = ParcelReader.readString(parcel, h); break; }
                        case 8: { d7 = (MediaDescriptor) ParcelReader.readParcelable(parcel, h, MediaDescriptor.CREATOR); break; }
                        case 9: { l8 = ParcelReader.readLong(parcel, h); break; }
                        case 10: { d9 = (MediaDescriptor) ParcelReader.readParcelable(parcel, h, MediaDescriptor.CREATOR); break; }
                        case 11: { l10 = ParcelReader.readLong(parcel, h); break; }
                        case 12: { d11 = (MediaDescriptor) ParcelReader.readParcelable(parcel, h, MediaDescriptor.CREATOR); break; }
                        default: ParcelReader.skipUnknownField(parcel, h); break;
                    }
                }
                ParcelReader.finishHeader(parcel, e);
                return new ComplexRecord(s1, s2, ua, l4, f5, s6, d7, l8, d9, l10, d11);
            }
        }
    }

    /**
     * Returns an array of length i, typed to the class that the same type value builds in
     * createFromParcel. This mapping must stay in step with that switch, because an array of
     * another class would reject the created objects with ArrayStoreException. A negative i throws
     * NegativeArraySizeException when the array is created.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0: return new ParcelableNode[i];
            case 1: return new IntTriple3[i];
            case 2: return new FloatValue[i];
            case 3: return new RatingCompat[i];
            case 4: return new BundleHolder[i];
            case 5: return new BinderHolder2[i];
            case 6: return new UriPairParcelable[i];
            case 7: return new IntArrayHolder[i];
            case 8: return new ExtendedIntArrayHolder[i];
            case 9: return new ParcelWrapper[i];
            case 10: return new StringWrapper[i];
            case 11: return new AccountRequest[i];
            case 12: return new ConnectionRequest[i];
            case 13: return new ListHolder2[i];
            case 14: return new IntentHolder[i];
            case 15: return new GoogleSignInAccount[i];
            case 16: return new LongStringHolder[i];
            case 17: return new MediaTrackInfo[i];
            case 18: return new StringListHolder[i];
            case 19: return new AccountHolder[i];
            case 20: return new TokenHolder[i];
            case 21: return new MetricsRecord[i];
            case 22: return new AdBreakClipInfo[i];
            case 23: return new BinderInfo[i];
            case 24: return new IntentRecord[i];
            case 25: return new PendingResult[i];
            case 26: return new AuthAccountParcel[i];
            case 27: return new MeasurementRecord[i];
            case 28: return new CounterRecord[i];
            // Matches the default branch of createFromParcel, so every out-of-range type yields a
            // ComplexRecord array.
            default: return new ComplexRecord[i];
        }
    }
}
