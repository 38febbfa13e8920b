/*
 * Prompts for a file name in a non-cancelable dialog that can be prefilled, and passes the trimmed
 * name to a FileNameListener. onCreate inflates the layout, fills the field from the constructor's
 * fileName and wires Cancel and OK. OK reports and closes only when the trimmed text is non-empty;
 * otherwise it shows a toast and stays open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.ads.AnalyticsLogger;
import app.databinding.DialogSaveFileBinding;

public class FileNameDialog extends Dialog {
    /**
     * Used by the OK handler for the toast and its string resource.
     */
    public final Context context;
    public final String fileName;
    public final FileNameListener callback;

    /**
     * Callback interface for when user enters a file name
     */
    public interface FileNameListener {
        void onNameEntered(String name);
    }

    public FileNameDialog(Context context, String fileName, FileNameListener callback) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Initialize ViewBinding
        DialogSaveFileBinding binding = DialogSaveFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the two buttons can close the dialog.
        setCancelable(false);

        // Log screen view event
        AnalyticsLogger.logScreenView("save_recording_page", "dialog");

        // Set existing file name if provided
        if (fileName != null) {
            // A null fileName leaves the field as the layout defines it.
            binding.fileName.setText(fileName);
        }

        // Cancel button
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the field and closes without reporting anything to the listener.
                binding.fileName.setText("");
                FileNameDialog.this.dismiss();
            }
        });

        // OK button
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(binding.fileName.getText().toString().trim())) {
                    if (callback != null) {
                        // The text is trimmed again here, so the reported name has no outer
                        // spaces, e.g. "  clip " is reported as "clip".
                        callback.onNameEntered(binding.fileName.getText().toString().trim());
                    }
                    FileNameDialog.this.dismiss();
                } else {
                    // An empty or all-space name keeps the dialog open.
                    Toast.makeText(context, context.getResources().getString(R.string.enter_file_name), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
