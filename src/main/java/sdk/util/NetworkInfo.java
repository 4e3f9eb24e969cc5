/*
 * Gives the device's network identity in two forms: its public IP address, found by asking HTTPS
 * services, and the MAC address of one chosen interface, as raw bytes or as a hex string. Failures
 * are never thrown to callers. They become an empty string or an all-zero address.
 */
package sdk.util;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.List;

public class NetworkInfo {
    /**
     * Blocks on network I/O. An exception here, including the platform's
     * NetworkOnMainThreadException when called on the main thread, is caught and leaves ip empty.
     * The result is the response body with its lines joined and no newlines.
     */
    public static String fetchPublicIp() {
        String ip = "";
        try {
            URL url = new URL("https://api.ipify.org?format=json");
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");

            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;
            StringBuffer content = new StringBuffer();
            while ((inputLine = in.readLine()) != null) {
                content.append(inputLine);
            }
            in.close();
            System.out.println("Public IP Address: " + content.toString());
            ip = content.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The second service is queried only when the first one failed or returned an empty body.
        if (ip.equals("")){
            try {
                URL url = new URL("https://checkip.amazonaws.com/");
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");

                BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
                String inputLine;
                StringBuffer content = new StringBuffer();
                while ((inputLine = in.readLine()) != null) {
                    content.append(inputLine);
                }
                in.close();
                System.out.println("Public IP Address: " + content.toString());
                ip = content.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If both requests fail, the result is an empty string.
        Log.i("TAG", "getExtraIp: "+ip);
        return ip;
    }


    /**
     * Picks the interface by name: eth0 when the API level is exactly 19, and wlan0 otherwise. The
     * first interface with that name decides the result. If none matches, or enumeration throws,
     * the caller gets six zero bytes.
     */
    public static byte[] getMacBytes() {
        byte[] mac = {0x0, 0x0, 0x0, 0x0, 0x0, 0x0};
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface iface : interfaces) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ? !iface.getName().equalsIgnoreCase("eth0") : !iface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = iface.getHardwareAddress();
                if (macBytes == null) {
                    Log.d("Fizz", "getMac fail");
                    // When the chosen interface has no hardware address, the search stops here
                    // instead of trying other interfaces.
                    return mac;
                }

                StringBuilder macStr = new StringBuilder();
                for (byte macByte : macBytes) {
                    // %02X gives two uppercase hex digits even for negative bytes. For example,
                    // bytes 0x0A and 0xFF produce "0A:FF:". This string is only logged.
                    macStr.append(String.format("%02X:", macByte));
                }
                Log.d("Fizz", "getMac: " + macStr);
                return macBytes;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }

    /**
     * Uses the same interface choice as getMacBytes, but reports failure and no match as an empty
     * string instead of zero bytes.
     */
    public static String getMacString() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface iface : interfaces) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ? !iface.getName().equalsIgnoreCase("eth0") : !iface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = iface.getHardwareAddress();
                if (macBytes == null) {
                    Log.d("Fizz", "getMac fail");
                    return "";
                }

                StringBuilder macStr = new StringBuilder();
                for (byte macByte : macBytes) {
                    macStr.append(String.format("%02X:", macByte));
                }
                Log.d("Fizz", "getMac: " + macStr);
                // Removing every colon turns "0A:FF:" into "0AFF".
                return macStr.toString().replace(":","");


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
