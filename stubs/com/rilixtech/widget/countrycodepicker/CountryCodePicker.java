// Stand-in for the rilixtech country code picker view: shows the chosen country and its calling
// code; a tap lists every region libphonenumber knows to choose another.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

/** Country calling code picker that starts on the device locale's country. */
public class CountryCodePicker extends AppCompatTextView implements View.OnClickListener, DialogInterface.OnClickListener {
    public final ArrayList<String> regions = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
    /**
     * The default region comes only from the device locale, and custom layout attributes are not
     * read, unlike the library's picker, which can take its default country from an attribute.
     */
    public final String defaultRegion = Locale.getDefault().getCountry();
    public String selectedRegion;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        regions.sort(Comparator.comparing(CountryCodePicker::countryName, Collator.getInstance()));
        select(defaultRegion);
        setOnClickListener(this);
    }

    public static String countryName(String region) {
        return new Locale("", region).getDisplayCountry();
    }

    public static int countryCode(String region) {
        return PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
    }

    public void select(String region) {
        selectedRegion = region;
        setText(region + " +" + countryCode(region));
    }

    public String getDefaultCountryCodeWithPlus() {
        return "+" + countryCode(defaultRegion);
    }

    public String getSelectedCountryCode() {
        return String.valueOf(countryCode(selectedRegion));
    }

    @Override
    public void onClick(View view) {
        String[] labels = new String[regions.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = countryName(regions.get(i)) + " +" + countryCode(regions.get(i));
        }
        new AlertDialog.Builder(getContext()).setItems(labels, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        select(regions.get(which));
    }
}
