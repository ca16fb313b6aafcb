/*
 * Connects over Bluetooth RFCOMM to the first bonded device and, on success, opens programmaB with
 * the device's name under the extra "Your_KEY". The socket's output stream is kept in the static
 * outputStream, so other classes can write to the same connection.
 */
package com.caldano.carapp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class MainScreen extends AppCompatActivity {
    public static OutputStream outputStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            try {
                BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
                socket.connect();
                outputStream = socket.getOutputStream();
                startActivity(new Intent(this,programmaB.class).putExtra("Your_KEY",device.getName()));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returns after the first bonded device whether or not the connect succeeded, so a
            // failed connection shows neither the next screen nor the toast.
            return;
        }
        Toast.makeText(this,"Nessun dispositivo associato",Toast.LENGTH_SHORT).show();
    }
}
