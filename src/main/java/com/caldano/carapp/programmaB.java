/*
 * Shows a string passed in the launching Intent, opens ScanCode on request, and writes the text of
 * the result view as bytes to MainScreen.outputStream. That stream must already be open when send
 * or exit is pressed. result and textView are static, so the send handler reads result's current
 * text at click time. Back is blocked, so leaving goes through the exit button, which first sends
 * "R".
 */
package com.caldano.carapp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class programmaB extends AppCompatActivity {
    Button button;
    String data;
    public static TextView textView;
    Button send;
    Button esci1;

    public static TextView result;
    static String text;

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so Back only shows the hint and the activity stays
        // open.
        Toast.makeText(getApplicationContext(),"Premere ESCI",Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programma_b);

        textView=findViewById(R.id.textView);
        button=findViewById(R.id.button);
        send=findViewById(R.id.send);
        result=findViewById(R.id.result);
        esci1=findViewById(R.id.esci1);

        // This is null when the Intent lacks the "Your_KEY" extra.
        data=getIntent().getStringExtra("Your_KEY");
        textView.setText(data);

        // The true argument opens the file in append mode, and try-with-resources closes the
        // writer when the block ends.
        try (PrintWriter writer = new PrintWriter(new FileOutputStream("output-text.txt", true));){
            writer.println(result.getText());
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }
    // This lets the user select and copy the scanned text.
    result.setTextIsSelectable(true);

        // Let the window extend beyond the screen decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens on top of this activity without finishing it, so returning
                // from it lands back here.
                startActivity(new Intent(getApplicationContext(),ScanCode.class));
            }
        });




        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text= result.getText().toString();
                // "risultato" is taken to mean nothing has been scanned yet. Any other text is
                // sent; for example, "ABC123" goes out as its bytes in the platform default
                // charset.
                if (text.equals("risultato")){
                    Toast.makeText(getApplicationContext(),"Scanarizzare il codice QR" ,Toast.LENGTH_SHORT).show();
                }
                else{
                    try {
                        // No delimiter or flush is added, so the receiver gets only the raw bytes
                        // of the text.
                        MainScreen.outputStream.write(text.getBytes());
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),"Invio fallito",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        esci1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // "R" goes out before finish(); a failed write shows a Toast and the activity
                    // still closes.
                    MainScreen.outputStream.write("R".getBytes());
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Invio fallito",Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
    }

}
