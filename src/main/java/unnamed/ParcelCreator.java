/*
 * Decodes many Android Parcelable types, and encodes one of them, using a single tagged-field
 * layout. An object is an object header followed by fields, and each field starts with an int
 * header whose low 16 bits name the field. One creator class serves every type. The int given at
 * construction decides both which fields createFromParcel looks for and which element type
 * newArray allocates. Every header-driven branch runs the same steps: get the end position from
 * the object header, read field headers until that position, dispatch on the field id, skip ids
 * the branch does not list, check the end, then build the object.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;

import java.util.ArrayList;

/**
 * Which type an instance produces is fixed by kind, so each type that uses this class for decoding
 * needs its own instance built with its own kind value.
 */
public final class ParcelCreator implements Parcelable.Creator {
   // Selects which parcelable type this creator reads and allocates.
   public final int kind;

   /**
    * Any int is accepted. Values outside 0 to 28, negatives included, reach the default branches
    * of both switches and produce GenericRecord objects and GenericRecord arrays.
    */
   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   // Writes the request with the same field ids that case 26 of createFromParcel reads back.
   public static void writeToParcel(ServiceRequest request, Parcel parcel, int flags) {
      // The returned start marks where the object header sits, so finishObjectHeader can complete
      // it once all fields are written. The constant is passed through unchanged, and this method
      // must end with a finish call on the same start.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Each write pairs a field id with a value. These ids must match the case labels of kind 26,
      // because the reader assigns values by id, not by the order they appear in the parcel.
      ParcelWriter.writeInt(parcel, 1, request.version);
      ParcelWriter.writeInt(parcel, 2, request.serviceId);
      ParcelWriter.writeInt(parcel, 3, request.clientVersion);
      ParcelWriter.writeString(parcel, 4, request.packageName);
      ParcelWriter.writeIBinder(parcel, 5, request.binder);
      ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
      ParcelWriter.writeBundle(parcel, 7, request.extras);
      // Id 9 is neither written here nor listed in kind 26, so ids jump from 8 to 10. A field
      // arriving under id 9 would go to skipUnknownField on read.
      ParcelWriter.writeParcelable(parcel, 8, request.account, flags);
      // Default and API features travel as separate ids 10 and 11. On read each has its own
      // starting value, so leaving one out does not copy the other across.
      ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
      ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags);
      ParcelWriter.writeBoolean(parcel, 12, request.supportsInfo);
      ParcelWriter.writeInt(parcel, 13, request.requestId);
      ParcelWriter.writeBoolean(parcel, 14, request.requiresSignIn);
      ParcelWriter.writeString(parcel, 15, request.attributionTag);
      // Closes the header opened at start after every field has been written. Bytes written to the
      // parcel after this call are outside the object.
      ParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * Builds one object for this creator's kind. For every kind except 13, a field missing from the
    * parcel leaves its local at the value set before the loop: 0, false or null, unless the branch
    * chooses another default. Fields may come in any order. When an id appears twice, the later
    * read overwrites the earlier value. Ids a branch does not list are passed to skipUnknownField,
    * so an object carrying extra fields still decodes.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Every branch ends in a return, so no case falls through into the next.
      switch (this.kind) {
         case 0: {
            // end is the position just past this object. The loop below keeps reading field
            // headers only while the position is before it.
            int end = ParcelReader.validateObjectHeader(parcel);
            String message = null;
            int code = 0;
            // The loop relies on each reader moving the position past its field. A reader that
            // left the position unchanged would make the loop read the same bytes again as a
            // header.
            while (parcel.dataPosition() < end) {
               // The whole header int is passed to each reader, while the switch looks only at its
               // low 16 bits. The char cast keeps bits 0 to 15, so any header whose low half
               // equals 2 selects case 2, whatever its upper half holds.
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     message = ParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     code = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     // Skipping rather than rejecting means ids this branch does not know are
                     // stepped over, and the values already read are kept.
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            // Called once the loop exits. The loop stops when the position is at or past end, so
            // this call is the point where a last field that ran beyond end can be noticed.
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor takes the message before the code. A parcel without id 2 yields code
            // 0, and one without id 1 yields a null message.
            return new ErrorInfo(message, code);
         }
         // Kind 1 reads longs at ids 1 and 2, a boolean at 3, a bundle at 7 and a string at 8. Ids
         // 4 to 6 are not listed, so they are skipped.
         case 1: {
            int end = ParcelReader.validateObjectHeader(parcel);
            long field1 = 0L;
            long field2 = 0L;
            Bundle bundle = null;
            String text = null;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     field1 = ParcelReader.readLong(parcel, header);
                     break;
                  case 2:
                     field2 = ParcelReader.readLong(parcel, header);
                     break;
                  case 3:
                     flag = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 7:
                     bundle = ParcelReader.createBundle(parcel, header);
                     break;
                  case 8:
                     text = ParcelReader.createString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor order is not the id order: the boolean from id 3 comes before the
            // bundle from id 7 and the string from id 8.
            return new SessionRecord(field1, field2, flag, bundle, text);
         }
         case 2: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String text = null;
            Intent intent = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     code = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     text = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     // The nested Intent is decoded by the platform's Intent.CREATOR. A parcel
                     // without id 3 leaves intent null.
                     intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new IntentInfo(code, text, intent);
         }
         // Kind 3 has no id 1. Its twelve fields run from a float at id 2 through id 13, with
         // strings at ids 10 and 13 and ints everywhere else.
         case 3: {
            int end = ParcelReader.validateObjectHeader(parcel);
            float field2 = 0.0F;
            String field10 = null;
            String field13 = null;
            int field3 = 0;
            int field4 = 0;
            int field5 = 0;
            int field6 = 0;
            int field7 = 0;
            int field8 = 0;
            int field9 = 0;
            int field11 = 0;
            int field12 = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     field2 = ParcelReader.readFloat(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.readInt(parcel, header);
                     break;
                  case 4:
                     field4 = ParcelReader.readInt(parcel, header);
                     break;
                  case 5:
                     field5 = ParcelReader.readInt(parcel, header);
                     break;
                  case 6:
                     field6 = ParcelReader.readInt(parcel, header);
                     break;
                  case 7:
                     field7 = ParcelReader.readInt(parcel, header);
                     break;
                  case 8:
                     field8 = ParcelReader.readInt(parcel, header);
                     break;
                  case 9:
                     field9 = ParcelReader.readInt(parcel, header);
                     break;
                  case 10:
                     field10 = ParcelReader.createString(parcel, header);
                     break;
                  case 11:
                     field11 = ParcelReader.readInt(parcel, header);
                     break;
                  case 12:
                     field12 = ParcelReader.readInt(parcel, header);
                     break;
                  case 13:
                     field13 = ParcelReader.createString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow id order, 2 through 13, and must line up with the twelve
            // constructor parameters one for one.
            return new StreamData(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
         }
         case 4: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String key = null;
            String value = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     key = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     value = ParcelReader.createString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Both strings stay null when their ids are absent, so a KeyValue may hold a null key.
            return new KeyValue(key, value);
         }
         // Kinds 5 and 12 read the same layout, three ints at ids 2 to 4, but build different
         // types. A change to one branch is not reflected in the other.
         case 5: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int first = 0;
            int second = 0;
            int third = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     first = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     second = ParcelReader.readInt(parcel, header);
                     break;
                  case 4:
                     third = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new IntTriple(first, second, third);
         }
         case 6: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int statusCode = 0;
            String statusMessage = null;
            PendingIntent pendingIntent = null;
            PendingResult result = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     statusCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     statusMessage = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                     break;
                  case 4:
                     // The nested result uses PendingResult.CREATOR. Its value, like the pending
                     // intent, is null unless its id is present.
                     result = (PendingResult) ParcelReader.createParcelable(parcel, header, PendingResult.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The result is the Status type from the services library. Its code defaults to 0 when
            // id 1 is missing.
            return new Status(statusCode, statusMessage, pendingIntent, result);
         }
         case 7: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String name = null;
            byte[] data = null;
            ArrayList list = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     name = ParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     data = ParcelReader.createByteArray(parcel, header);
                     break;
                  case 3:
                     // The list field is read with createList, which gets no element creator,
                     // unlike the typed lists in kinds 8 and 20.
                     list = ParcelReader.createList(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new MediaItem(name, data, list);
         }
         case 8: {
            int end = ParcelReader.validateObjectHeader(parcel);
            ArrayList items = null;
            boolean field2 = false;
            boolean field3 = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     // Each list element is decoded by MediaItem.CREATOR, the same type kind 7
                     // builds.
                     items = ParcelReader.createTypedList(parcel, header, MediaItem.CREATOR);
                     break;
                  case 2:
                     field2 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.readBoolean(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The two booleans default to false, and items stays null when id 1 is absent.
            return new ItemList2(items, field2, field3);
         }
         case 9: {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean flag = false;
            int value = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     flag = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 3:
                     value = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The boolean comes from id 2 and the int from id 3. There is no id 1 in this layout.
            return new StatusFlags(flag, value);
         }
         case 10: {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean field2 = false;
            boolean field3 = false;
            int field4 = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     field2 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 4:
                     field4 = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // ParcelableFlags takes the int from id 4 first, then the booleans from ids 2 and 3.
            return new ParcelableFlags(field4, field2, field3);
         }
         case 11: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int field2 = 0;
            boolean field3 = false;
            ArrayList field4 = null;
            int field5 = 0;
            String field6 = null;
            boolean field7 = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     field2 = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 4:
                     // The string list at id 4 is read with createStringList and stays null when
                     // absent.
                     field4 = ParcelReader.createStringList(parcel, header);
                     break;
                  case 5:
                     field5 = ParcelReader.readInt(parcel, header);
                     break;
                  case 6:
                     field6 = ParcelReader.createString(parcel, header);
                     break;
                  case 7:
                     field7 = ParcelReader.readBoolean(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments go in id order, 2 through 7, alternating ints, booleans, a list and a
            // string as read above.
            return new ParcelableConfig(field2, field3, field4, field5, field6, field7);
         }
         case 12: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int first = 0;
            int second = 0;
            int third = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     first = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     second = ParcelReader.readInt(parcel, header);
                     break;
                  case 4:
                     third = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Dimensions2(first, second, third);
         }
         case 13:
            // Kind 13 hands the whole parcel to the BinderWrapper constructor. No object header is
            // checked and no field loop runs, so that constructor alone decides how much it reads.
            return new BinderWrapper(parcel);
         case 14: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int id = 0;
            Flag[] flags = null;
            String[] names = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     id = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     // Array elements are decoded by Flag.CREATOR, the same type kind 18 builds.
                     flags = (Flag[]) ParcelReader.createTypedArray(parcel, header, Flag.CREATOR);
                     break;
                  case 4: {
                     // Id 4 is read by hand. readSize gives the field's byte length, and start
                     // records where its data begins.
                     int size = ParcelReader.readSize(parcel, header);
                     int start = parcel.dataPosition();
                     // A zero-length field gives a null array and leaves the position where it is,
                     // since the field has no bytes to step over. An array read under an earlier
                     // id 4 is dropped.
                     if (size == 0) {
                        names = null;
                        break;
                     }
                     names = parcel.createStringArray();
                     // Jumping to start plus size puts the position right after the field even if
                     // createStringArray read fewer bytes. For example, with start 100 and size 24
                     // the next header is read at 124.
                     parcel.setDataPosition(start + size);
                     break;
                  }
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new DescriptorGroup(id, flags, names);
         }
         case 15: {
            int end = ParcelReader.validateObjectHeader(parcel);
            long field7 = 0L;
            String field2 = null;
            String field3 = null;
            DescriptorGroup[] groups = null;
            byte[] data = null;
            boolean field5 = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     field2 = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     // Groups are decoded by DescriptorGroup.CREATOR, the type kind 14 builds, so
                     // each group may in turn carry Flag arrays.
                     groups = (DescriptorGroup[]) ParcelReader.createTypedArray(parcel, header, DescriptorGroup.CREATOR);
                     break;
                  case 5:
                     field5 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 6:
                     data = ParcelReader.createByteArray(parcel, header);
                     break;
                  case 7:
                     field7 = ParcelReader.readLong(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow id order, 2 through 7. A missing id 6 leaves the byte array null,
            // and a missing id 7 leaves the long at 0.
            return new Document(field2, field3, groups, field5, data, field7);
         }
         case 16: {
            int end = ParcelReader.validateObjectHeader(parcel);
            byte[] data = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Only id 2 is read. Any other id, including a second copy of a different field, is
               // skipped.
               if ((char) header == 2) {
                  data = ParcelReader.createByteArray(parcel, header);
               } else {
                  ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Blob(data);
         }
         case 17: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String name = null;
            byte[] field3 = null;
            byte[][] field4 = null;
            byte[][] field5 = null;
            byte[][] field6 = null;
            byte[][] field7 = null;
            int[] field8 = null;
            byte[][] field9 = null;
            int[] field10 = null;
            byte[][] field11 = null;
            // Kind 17 reads a string at id 2 and a byte array at id 3. Ids 4 to 7, 9 and 11 hold
            // arrays of byte arrays, and ids 8 and 10 hold int arrays.
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     name = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.createByteArray(parcel, header);
                     break;
                  case 4:
                     field4 = ParcelReader.createByteArrayArray(parcel, header);
                     break;
                  case 5:
                     field5 = ParcelReader.createByteArrayArray(parcel, header);
                     break;
                  case 6:
                     field6 = ParcelReader.createByteArrayArray(parcel, header);
                     break;
                  case 7:
                     field7 = ParcelReader.createByteArrayArray(parcel, header);
                     break;
                  case 8:
                     field8 = ParcelReader.createIntArray(parcel, header);
                     break;
                  case 9:
                     field9 = ParcelReader.createByteArrayArray(parcel, header);
                     break;
                  case 10:
                     field10 = ParcelReader.createIntArray(parcel, header);
                     break;
                  case 11:
                     field11 = ParcelReader.createByteArrayArray(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Ten arguments, in id order 2 through 11. Any absent array is passed as null.
            return new Table(name, field3, field4, field5, field6, field7, field8, field9, field10, field11);
         }
         case 18: {
            int end = ParcelReader.validateObjectHeader(parcel);
            double doubleValue = 0.0;
            long longValue = 0L;
            String name = null;
            String stringValue = null;
            byte[] bytesValue = null;
            boolean booleanValue = false;
            int field8 = 0;
            int field9 = 0;
            int field10 = 0;
            // Kind 18 mixes all scalar kinds: a long at id 3, a boolean at 4, a double at 5 and
            // ints at 8 to 10, with strings and bytes at ids 2, 6 and 7.
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     name = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     longValue = ParcelReader.readLong(parcel, header);
                     break;
                  case 4:
                     booleanValue = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 5:
                     doubleValue = ParcelReader.readDouble(parcel, header);
                     break;
                  case 6:
                     stringValue = ParcelReader.createString(parcel, header);
                     break;
                  case 7:
                     bytesValue = ParcelReader.createByteArray(parcel, header);
                     break;
                  case 8:
                     field8 = ParcelReader.readInt(parcel, header);
                     break;
                  case 9:
                     field9 = ParcelReader.readInt(parcel, header);
                     break;
                  case 10:
                     field10 = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow id order, 2 through 10, even though the locals are declared in
            // another order. The double is the fourth argument, taken from id 5.
            return new Flag(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, field8, field9, field10);
         }
         case 19: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String field2 = null;
            String field3 = null;
            Flag flag = null;
            boolean field5 = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     field2 = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.createString(parcel, header);
                     break;
                  case 4:
                     // A single nested Flag is read through Flag.CREATOR and stays null when id 4
                     // is absent.
                     flag = (Flag) ParcelReader.createParcelable(parcel, header, Flag.CREATOR);
                     break;
                  case 5:
                     field5 = ParcelReader.readBoolean(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Entry(field2, field3, flag, field5);
         }
         case 20: {
            int end = ParcelReader.validateObjectHeader(parcel);
            ArrayList entries = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header == 2) {
                  // Each entry is decoded by Entry.CREATOR, the type kind 19 builds. A repeated id
                  // 2 replaces the whole list.
                  entries = ParcelReader.createTypedList(parcel, header, Entry.CREATOR);
               } else {
                  ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new EntryList(entries);
         }
         case 21: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int first = 0;
            int second = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     first = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     second = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The first int comes from id 1 and the second from id 2. Both default to 0.
            return new Range(first, second);
         }
         case 22: {
            int end = ParcelReader.validateObjectHeader(parcel);
            Bundle extras = null;
            Feature[] items = null;
            int version = 0;
            Options2 primary = null;
            ParcelableSparseArray secondary = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     // Kind 22 starts its ids at 1 with a bundle, unlike kind 26, whose bundle
                     // sits at id 7 and defaults to an empty Bundle.
                     extras = ParcelReader.createBundle(parcel, header);
                     break;
                  case 2:
                     items = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                     break;
                  case 3:
                     version = ParcelReader.readInt(parcel, header);
                     break;
                  case 4:
                     primary = (Options2) ParcelReader.createParcelable(parcel, header, Options2.CREATOR);
                     break;
                  case 5:
                     // The secondary value uses ParcelableSparseArray.CREATOR, the type kind 25
                     // builds. The primary value at id 4 uses Options2.CREATOR, the type kind 23
                     // builds.
                     secondary = (ParcelableSparseArray) ParcelReader.createParcelable(parcel, header, ParcelableSparseArray.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // ResultParcel is built with a no-argument constructor and then filled field by field.
            // All five fields are assigned even when absent, so they end up null or 0 rather than
            // keeping values the constructor set.
            ResultParcel result = new ResultParcel();
            result.extras = extras;
            result.items = items;
            result.version = version;
            result.primary = primary;
            result.secondary = secondary;
            return result;
         }
         case 23: {
            int end = ParcelReader.validateObjectHeader(parcel);
            BaseOptions base = null;
            int[] field4 = null;
            int[] field6 = null;
            boolean field2 = false;
            boolean field3 = false;
            int field5 = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     // The nested base options are decoded by BaseOptions.CREATOR and stay null
                     // without id 1.
                     base = (BaseOptions) ParcelReader.createParcelable(parcel, header, BaseOptions.CREATOR);
                     break;
                  case 2:
                     field2 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 4:
                     field4 = ParcelReader.createIntArray(parcel, header);
                     break;
                  case 5:
                     field5 = ParcelReader.readInt(parcel, header);
                     break;
                  case 6:
                     field6 = ParcelReader.createIntArray(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow id order, 1 through 6. The two int arrays at ids 4 and 6 are null
            // when absent.
            return new Options2(base, field2, field3, field4, field5, field6);
         }
         case 24: {
            int end = ParcelReader.validateObjectHeader(parcel);
            boolean value = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header == 2) {
                  value = ParcelReader.readBoolean(parcel, header);
               } else {
                  ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // A parcel without id 2 yields a Flag2 holding false.
            return new Flag2(value);
         }
         case 25: {
            int end = ParcelReader.validateObjectHeader(parcel);
            SparseArray array = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Any id other than 1 is skipped, and the loop moves on to the next header.
               if ((char) header != 1) {
                  ParcelReader.skipUnknownField(parcel, header);
                  continue;
               }
               // Values stored in the sparse array are decoded by IntWrapper.CREATOR.
               Parcelable.Creator creator = IntWrapper.CREATOR;
               // Id 1 is read by hand. readSize gives the field's byte length, and start records
               // where its data begins, as in kind 14.
               int size = ParcelReader.readSize(parcel, header);
               int start = parcel.dataPosition();
               if (size == 0) {
                  // An empty field discards any array read before it
                  array = null;
                  continue;
               }
               // The first int of the field's data is the entry count, and each entry then follows
               // in turn.
               int count = parcel.readInt();
               // A fresh array is made for each occurrence of id 1, so a repeated field replaces
               // the earlier entries instead of merging with them.
               array = new SparseArray<>();
               for (int index = 0; index < count; index++) {
                  // Java evaluates arguments left to right, so each entry reads the key first,
                  // then a presence int. A nonzero presence reads an IntWrapper, and zero stores
                  // null without reading more. For a count of 2 the reads are key, presence,
                  // optional value, then key, presence, optional value.
                  array.append(parcel.readInt(),
                        parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
               }
               // Jumping to start plus size lands exactly past the field, whatever the entry loop
               // consumed.
               parcel.setDataPosition(start + size);
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The wrapped array is null when id 1 is absent or its last occurrence was empty.
            return new ParcelableSparseArray(array);
         }
         case 26: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Kind 26 starts from non-null values: an empty Bundle and the class's default scope
            // and feature arrays. A request without ids 6, 7, 10 or 11 keeps these values instead
            // of null.
            Bundle extras = new Bundle();
            Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
            Feature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
            // apiFeatures copies the reference held by defaultFeatures before the loop, so it
            // points to DEFAULT_FEATURES and not to what id 10 reads later. A parcel with id 10
            // but no id 11 leaves apiFeatures at the default.
            Feature[] apiFeatures = defaultFeatures;
            String packageName = null;
            IBinder binder = null;
            Account account = null;
            String attributionTag = null;
            int version = 0;
            int serviceId = 0;
            int clientVersion = 0;
            boolean supportsInfo = false;
            int requestId = 0;
            boolean requiresSignIn = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     version = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     serviceId = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     clientVersion = ParcelReader.readInt(parcel, header);
                     break;
                  case 4:
                     packageName = ParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     // The binder at id 5 is read with readIBinder and stays null when absent.
                     binder = ParcelReader.readIBinder(parcel, header);
                     break;
                  case 6:
                     scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                     break;
                  case 7:
                     extras = ParcelReader.createBundle(parcel, header);
                     break;
                  case 8:
                     account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                     break;
                  case 10:
                     // Ids 10 and 11 both use Feature.CREATOR but fill separate arrays, matching
                     // the separate writes in writeToParcel.
                     defaultFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                     break;
                  case 11:
                     apiFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                     break;
                  case 12:
                     supportsInfo = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 13:
                     requestId = ParcelReader.readInt(parcel, header);
                     break;
                  case 14:
                     requiresSignIn = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 15:
                     attributionTag = ParcelReader.createString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Arguments follow the id order used by writeToParcel, 1 through 15 without 9.
            return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account,
                  defaultFeatures, apiFeatures, supportsInfo, requestId, requiresSignIn, attributionTag);
         }
         case 27: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int value = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char) header == 2) {
                  value = ParcelReader.readInt(parcel, header);
               } else {
                  ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The wrapped int comes only from id 2 and is 0 without it.
            return new Code(value);
         }
         case 28: {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Kind 28 reads ids 2 through 20, mostly booleans. Id 1 is not listed, so it is
            // skipped.
            double field9 = 0.0;
            String field2 = null;
            ArrayList field3 = null;
            LaunchOptions launchOptions = null;
            BinderInfo binderInfo = null;
            ArrayList field13 = null;
            Flag2 flag = null;
            Code code = null;
            boolean field4 = false;
            boolean field6 = false;
            boolean field8 = false;
            boolean field10 = false;
            boolean field11 = false;
            boolean field12 = false;
            boolean field14 = false;
            boolean field16 = false;
            boolean field19 = false;
            boolean field20 = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 2:
                     field2 = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     field3 = ParcelReader.createStringList(parcel, header);
                     break;
                  case 4:
                     field4 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 5:
                     // Launch options and binder info at ids 5 and 7 are nested objects decoded by
                     // their own CREATOR fields.
                     launchOptions = (LaunchOptions) ParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                     break;
                  case 6:
                     field6 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 7:
                     binderInfo = (BinderInfo) ParcelReader.createParcelable(parcel, header, BinderInfo.CREATOR);
                     break;
                  case 8:
                     field8 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 9:
                     field9 = ParcelReader.readDouble(parcel, header);
                     break;
                  case 10:
                     field10 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 11:
                     field11 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 12:
                     field12 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 13:
                     field13 = ParcelReader.createStringList(parcel, header);
                     break;
                  case 14:
                     field14 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 15:
                     // Read to advance past the field; the value is not kept
                     ParcelReader.readInt(parcel, header);
                     break;
                  case 16:
                     field16 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 17:
                     // Ids 17 and 18 reuse the types built by kinds 24 and 27, so those objects
                     // nest inside this record.
                     flag = (Flag2) ParcelReader.createParcelable(parcel, header, Flag2.CREATOR);
                     break;
                  case 18:
                     code = (Code) ParcelReader.createParcelable(parcel, header, Code.CREATOR);
                     break;
                  case 19:
                     field19 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 20:
                     field20 = ParcelReader.readBoolean(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // Record takes 18 values in id order from 2 to 20, leaving out id 15 because its value
            // is not kept.
            return new Record(field2, field3, field4, launchOptions, field6, binderInfo, field8, field9, field10, field11,
                  field12, field13, field14, field16, flag, code, field19, field20);
         }
         // The fallback for every kind not listed above. It reads a string at id 1, a long at id 2
         // and an int at id 3.
         default: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String text = null;
            long longValue = 0L;
            int intValue = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case 1:
                     text = ParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     longValue = ParcelReader.readLong(parcel, header);
                     break;
                  case 3:
                     intValue = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            // The constructor order differs from the id order: the long from id 2 comes first,
            // then the int from id 3, then the string from id 1.
            return new GenericRecord(longValue, intValue, text);
         }
      }
   }

   /**
    * Allocates the array type that matches createFromParcel's result for the same kind. When a
    * kind is added or renumbered, both switches must change together, or arrays and elements will
    * disagree in type.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new ErrorInfo[size];
         case 1:
            return new SessionRecord[size];
         case 2:
            return new IntentInfo[size];
         case 3:
            return new StreamData[size];
         case 4:
            return new KeyValue[size];
         case 5:
            return new IntTriple[size];
         case 6:
            return new Status[size];
         case 7:
            return new MediaItem[size];
         case 8:
            return new ItemList2[size];
         case 9:
            return new StatusFlags[size];
         case 10:
            return new ParcelableFlags[size];
         case 11:
            return new ParcelableConfig[size];
         case 12:
            return new Dimensions2[size];
         case 13:
            // Kind 13 still gets its own typed array, even though its objects are built by the
            // BinderWrapper constructor rather than the field loop.
            return new BinderWrapper[size];
         case 14:
            return new DescriptorGroup[size];
         case 15:
            return new Document[size];
         case 16:
            return new Blob[size];
         case 17:
            return new Table[size];
         case 18:
            return new Flag[size];
         case 19:
            return new Entry[size];
         case 20:
            return new EntryList[size];
         case 21:
            return new Range[size];
         case 22:
            return new ResultParcel[size];
         case 23:
            return new Options2[size];
         case 24:
            return new Flag2[size];
         case 25:
            return new ParcelableSparseArray[size];
         case 26:
            return new ServiceRequest[size];
         case 27:
            return new Code[size];
         case 28:
            return new Record[size];
         default:
            // This matches createFromParcel's default branch, so unlisted kinds consistently yield
            // GenericRecord.
            return new GenericRecord[size];
      }
   }
}
