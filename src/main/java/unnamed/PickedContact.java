/*
 * Carries a picked contact's name and phone numbers between activities as a Parcelable.
 * writeToParcel writes the name and then the numbers as a plain string list, and CREATOR reads
 * them back in that same order, wrapping each string in a new PhoneNumber.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A contact returned by the contact picker: its name and phone numbers. */
public class PickedContact implements Parcelable {
    public String name;
    public ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();

    public static class PhoneNumber {
        public String number;

        public PhoneNumber(String number) {
            this.number = number;
        }
    }

    public PickedContact(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        // PhoneNumber is not Parcelable, so only its number strings go into the parcel.
        ArrayList<String> numbers = new ArrayList<>();
        for (PhoneNumber phoneNumber : phoneNumbers) {
            numbers.add(phoneNumber.number);
        }
        parcel.writeStringList(numbers);
    }

    public static final Creator<PickedContact> CREATOR = new Creator<PickedContact>() {
        @Override
        public PickedContact createFromParcel(Parcel parcel) {
            // The read order must mirror writeToParcel: the name first, then the string list;
            // swapping either side would misread the parcel.
            PickedContact contact = new PickedContact(parcel.readString());
            for (String number : parcel.createStringArrayList()) {
                contact.phoneNumbers.add(new PhoneNumber(number));
            }
            return contact;
        }

        @Override
        public PickedContact[] newArray(int size) {
            return new PickedContact[size];
        }
    };
}
