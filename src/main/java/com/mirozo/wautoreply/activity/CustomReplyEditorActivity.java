/*
 * Screen for editing the reply text and toggling the default reply. On create it fills the text
 * box from CustomRepliesData.getTextToSendOrElse and sets the switch from the stored flag. The
 * switch saves on every change. The text is saved only when the save button is pressed and the
 * trimmed text is not empty.
 */
package com.mirozo.wautoreply.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mirozo.wautoreply.databinding.ActivityReplyEditorBinding;
import com.mirozo.wautoreply.helper.Pref;
import com.mirozo.wautoreply.service.CustomRepliesData;

/**
 * Edits the main reply text, stored through CustomRepliesData, and the default reply flag,
 * stored through Pref.
 */
public class CustomReplyEditorActivity extends AppCompatActivity {
    ActivityReplyEditorBinding binding;
    CustomRepliesData customRepliesData;
    /**
     * Created during construction with the activity as context, before onCreate runs.
     */
    Pref pref = new Pref(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReplyEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same shared instance that fills the text box also receives the saved text.
        customRepliesData = CustomRepliesData.getInstance(this);
        binding.autoReplyTextInputEditText.setText(customRepliesData.getTextToSendOrElse());

        // The flag is stored as "1" or "0". Any stored value containing "1" reads as on.
        binding.switchDefaultReply.setChecked(pref.getPref(Pref.isDefaultReplyActive).contains("1"));
        binding.switchDefaultReply.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pref.setPref("1", Pref.isDefaultReplyActive);
            } else {
                pref.setPref("0", Pref.isDefaultReplyActive);
            }
        });

        binding.saveCustomReplyBtn.setOnClickListener(v -> {
            // A null Editable is treated as empty text, so it is rejected by the check below.
            String text = binding.autoReplyTextInputEditText.getText() == null
                    ? "" : binding.autoReplyTextInputEditText.getText().toString();
            // Only the check trims. Text that passes is saved as typed, so "  hi " is stored with
            // its spaces.
            if (text.trim().isEmpty()) {
                Toast.makeText(this, "Reply text can't be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            customRepliesData.set(text);
            Toast.makeText(this, "Saved..", Toast.LENGTH_SHORT).show();
        });

        binding.toolbarReplyEditor.toolBack.setOnClickListener(v -> finish());
        binding.toolbarReplyEditor.toolTitle.setText("Default Reply");
    }
}
