/*
 * Queries a time server over UDP port 123 with a single SNTP client packet and estimates the
 * current time from the server's timestamps. requestTime clears the shared result, sends the
 * request, and waits for one reply. On success it fills in the corrected time, the monotonic clock
 * reading at the reply, and the round-trip delay. On failure it stores the exception instead, so
 * getResult is meaningful only after requestTime returns, with the boolean telling which fields
 * apply.
 */
package com.velvetec.util;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class DisabledIndoorGeolocationException {

    /**
     * ntpTime is in milliseconds since the Unix epoch, deviceElapsedRealtime is a
     * SystemClock.elapsedRealtime reading, and roundTripDelay is in milliseconds.
     */
    public static final class NtpResult {
        public Exception exception;
        public long ntpTime;
        public long deviceElapsedRealtime;
        public long roundTripDelay;

        public NtpResult() {
        }

        public NtpResult(int ignored) {
        }

        public final long getDeviceElapsedRealtime() {
            return this.deviceElapsedRealtime;
        }

        /**
         * Runs at the start of every request, so a failed attempt never leaves an earlier
         * success's values beside its new exception.
         */
        public final void reset() {
            this.ntpTime = 0L;
            this.deviceElapsedRealtime = 0L;
            this.roundTripDelay = 0L;
            this.exception = null;
        }

        public final long getRoundTripDelay() {
            return this.roundTripDelay;
        }

        public final void setRoundTripDelay(long roundTripDelay) {
            this.roundTripDelay = roundTripDelay;
        }

        public final void setDeviceElapsedRealtime(long deviceElapsedRealtime) {
            this.deviceElapsedRealtime = deviceElapsedRealtime;
        }

        public final void setNtpTime(long ntpTime) {
            this.ntpTime = ntpTime;
        }

        public final void setException(Exception exception) {
            this.exception = exception;
        }

        public final Exception getException() {
            return this.exception;
        }

        public final long getNtpTime() {
            return this.ntpTime;
        }
    }

    public NtpResult result = new NtpResult(0);

    public final NtpResult getResult() {
        return this.result;
    }

    /**
     * Seconds from the NTP timestamp epoch to the Unix epoch, used to convert between the two
     * scales in both directions.
     */
    static final long NTP_OFFSET = 2208988800L;

    public final boolean requestTime(String url, int timeout) {
        this.result.reset();
        DatagramSocket sock = null;
        try {
            sock = new DatagramSocket();
            sock.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(url);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);




            // 27 is 00 011 011 in binary: leap indicator 0, version 3, and mode 3 (client).
            buffer[0] = 27;


            long requestTime = System.currentTimeMillis();
            // The monotonic clock measures the round trip, because the wall clock can jump during
            // the exchange.
            long requestTicks = SystemClock.elapsedRealtime();

            long secondsSinceEpoch = requestTime / 1000L;

            // For example, requestTime 1234 splits into 1 second and 234 milliseconds.
            long millisecondsSinceEpoch = requestTime - secondsSinceEpoch * 1000L;

            long secondsSinceNtp = secondsSinceEpoch + NTP_OFFSET;

            buffer[40] = (byte) (secondsSinceNtp >> 24 & 255);        // Transmit Timestamp
            buffer[41] = (byte) (secondsSinceNtp >> 16 & 255);
            buffer[42] = (byte) (secondsSinceNtp >> 8 & 255);
            buffer[43] = (byte) (secondsSinceNtp & 255);



            // Scales milliseconds to a 32-bit binary fraction of a second: 500 ms gives (500 <<
            // 32) / 1000 = 2147483648, which is 0x80000000. Only the upper three bytes are
            // written.
            long fraction = (millisecondsSinceEpoch << 32) / 1000L;

            buffer[44] = (byte) (fraction >> 24 & 255);
            buffer[45] = (byte) (fraction >> 16 & 255);
            buffer[46] = (byte) (fraction >> 8 & 255);






            // The lowest fraction byte gets a random value from 0 to 254 in place of real
            // precision.
            buffer[47] = (byte) (int) (Math.random() * 255 % 255);
            sock.send(request);
            // The reply is read into the same buffer and overwrites the request bytes.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            sock.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // The reply wall time is derived from the monotonic delta, not from a second
            // wall-clock reading.
            long responseTime = requestTime + (responseTicks - requestTicks);


            long originateTime = readTimeStamp(buffer, 24);             // Originate Time
            long receiveTime = readTimeStamp(buffer, 32);             // Receive Time
            long transmitTime = readTimeStamp(buffer, 40);             // Transmit Time

            // Offset is ((T2 - T1) + (T3 - T4)) / 2. For example, originate 1000, receive 1600,
            // transmit 1610 and response 1050 give (600 + 560) / 2 = 580 ms.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

            this.result.setNtpTime(responseTime + clockOffset);
            this.result.setDeviceElapsedRealtime(responseTicks);
            // Round trip minus the server's processing time: 50 ms elapsed locally with 10 ms
            // spent at the server gives 40.
            this.result.setRoundTripDelay((responseTicks - requestTicks) - (transmitTime - receiveTime));

            return true;
        } catch (Exception error) {
            // Any failure, such as an unknown host or a receive timeout, is stored rather than
            // thrown, and the method returns false.
            this.result.setException(error);

            return false;
        } finally {
            // The socket is still null when the DatagramSocket constructor itself failed.
            if (sock != null) {
                sock.close();
            }

        }
    }


    /**
     * Reads four bytes big-endian. Masking with 255 prevents sign extension, so the bytes FF 00 00
     * 00 give 4278190080 rather than a negative value.
     */
    public static long readUnsignedInt(byte[] buffer, int offset) {
        int b0 = buffer[offset] & 255;
        int b1 = buffer[offset + 1] & 255;
        int b2 = buffer[offset + 2] & 255;
        int b3 = buffer[offset + 3] & 255;
        return ((long) b0 << 24) + ((long) b1 << 16) + ((long) b2 << 8) + (b3);
    }

    // Reads an NTP timestamp (seconds and fraction) and converts it to Java milliseconds
    public static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = readUnsignedInt(buffer, offset);
        // The fraction over 2^32 becomes milliseconds, so 0x80000000 adds 500.
        return readUnsignedInt(buffer, offset + 4) * 1000L / 4294967296L + (seconds - NTP_OFFSET) * 1000L;
    }
}
