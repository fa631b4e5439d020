/*
 * Test screen that shows a tag's id as hex when an intent carrying an NFC tag arrives through
 * onNewIntent, then writes NDEF data to that tag. writeTag first writes a message holding only an
 * application record for the package. It then rewrites the tag with a text record of the shown id
 * plus that same application record. Tags that are not NDEF but can be formatted get only the
 * application-record message. Results reach the user through short toasts.
 */
package com.dj.yezhu.utils;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.dj.yezhu.R;

import java.nio.charset.Charset;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class NFCTestActivity extends BaseNFCActivity {
    private TextView tv_content;
    private Button btn_write;
    /**
     * Package name written into the application record, so a phone reading the tag is pointed at
     * this app.
     */
    private String packageName = "com.dj.yezhu";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nfc_write_tag_text);
        tv_content = findViewById(R.id.NfcWriteTagText_tv);

        btn_write = findViewById(R.id.NfcWriteTagText_btn);


    }

    @Override
    protected void onNewIntent(Intent intent) {
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // writeTag reads this shown id back as the text of its second record, so the tag ends up
        // storing its own id.
        tv_content.setText(ByteArrayToHexString(tagFromIntent.getId()));
        writeTag(tagFromIntent);
    }

    private void writeTag(Tag tag) {
        if (tag == null) {
            return;
        }

        //写入 字节数组
        NdefRecord appRecord = NdefRecord.createApplicationRecord(packageName);

        NdefMessage ndefMessage = new NdefMessage(new NdefRecord[]{appRecord});

        // Byte size of the application-record-only message, compared with the tag's capacity
        // below.
        int size = ndefMessage.toByteArray().length;

        try {
            Ndef ndef = Ndef.get(tag);
            if (ndef != null) {
                ndef.connect();
                try {
                    if (!ndef.isWritable()) {
                        ToastUtils.showShort("标签不支持写入");
                        return;
                    }

                    if (ndef.getMaxSize() < size) {
                        ToastUtils.showShort("写入内容过大");
                        return;
                    }
                    // The first write is then overwritten by ndefMessage1. Both writes use the
                    // same open connection, which the finally block closes even on the early
                    // returns above.
                    ndef.writeNdefMessage(ndefMessage);

                    NdefMessage ndefMessage1 = new NdefMessage(new NdefRecord[]{createTextRecord(tv_content.getText().toString()), appRecord});
                    ndef.writeNdefMessage(ndefMessage1);

                    ToastUtils.showShort("写入成功");
                } finally {
                    ndef.close();
                }
            } else {
                // Non-NDEF tags fall back to formatting, which writes just the application-record
                // message; the text record is never added on this path.
                NdefFormatable ndefFormatable = NdefFormatable.get(tag);
                if (ndefFormatable != null) {
                    ndefFormatable.connect();
                    try {
                        ndefFormatable.format(ndefMessage);
                        ToastUtils.showShort("写入成功");
                    } finally {
                        ndefFormatable.close();
                    }
                } else {
                    ToastUtils.showShort("标签不支持NEDF格式");
                }

            }

        } catch (Exception e) {
            // Any exception from connect, write or format on either path ends here with one
            // generic failure toast.
            ToastUtils.showShort("写入失败");
        }
    }
    /**
     * Builds an NFC Forum Text record by hand: a status byte, then the language code, then the
     * UTF-8 text. Locale.CHINA gives the language "zh", so the status is 2, and bit 7 left clear
     * marks UTF-8. For example, content "04A1" gives data bytes 0x02, 'z', 'h', '0', '4', 'A',
     * '1'.
     */
    private NdefRecord createTextRecord(String content) {
        //封装新的内容并且写入
        byte[] languageBytes = Locale.CHINA.getLanguage().getBytes(Charset.forName("US-ASCII"));
        byte[] textBytes = content.getBytes(Charset.forName("UTF-8"));
        char status = (char) (languageBytes.length + 0);

        //状态字节：7.编码方式 6.保留位 5-0.语言编码长度
        byte[] data = new byte[1 + languageBytes.length + textBytes.length];
        data[0] = (byte) status;
        System.arraycopy(languageBytes, 0, data, 1, languageBytes.length);
        //将内容写入
        System.arraycopy(textBytes, 0, data, 1 + languageBytes.length, textBytes.length);
        NdefRecord textRecord = new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], data);
        return textRecord;
    }


    /**
     * Turns each byte into two uppercase hex digits, high nibble first. Masking with 0xff stops
     * negative bytes from sign-extending, so byte 0xA3 (-93) becomes in=163, giving "A" then "3".
     * An empty array gives an empty string.
     */
    private String ByteArrayToHexString(byte[] inarray) {
        int i, j, in;
        String[] hex = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B",
                "C", "D", "E", "F"};
        String out = "";

        for (j = 0; j < inarray.length; ++j) {
            in = (int) inarray[j] & 0xff;
            i = (in >> 4) & 0x0f;
            out += hex[i];
            i = in & 0x0f;
            out += hex[i];
        }
        return out;
    }
}
