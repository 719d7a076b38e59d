/*
 * Runs as a thread that reads framed packets until the connection drops, passing each one to the
 * connection's listener. Each frame is a type byte, a two-byte big-endian length, and that many
 * payload bytes. Once a key table has been read, every later byte goes through
 * NetworkClient.decryptByte. After the loop ends, a connection still marked as connected is closed
 * and reported to the listener as either a disconnect or a timeout.
 */
package unnamed;

import java.io.IOException;

import calrarel.CalraRel;

public final class PacketReader implements Runnable {
   private NetworkClient connection;

   static {
      CalraRel.classLoaded("vg");
   }

   PacketReader(NetworkClient connection) {
      this.connection = connection;
   }

   @Override
   public final void run() {
      try {
         // Each pass reads exactly one frame, and any stream failure exits the loop through the
         // outer catch.
         while(this.connection.isConnected()) {
            byte type = this.connection.input.readByte();
            if(this.connection.encrypted) {
               type = NetworkClient.decryptByte(this.connection, type);
            }

            int length;
            if(this.connection.encrypted) {
               byte high = this.connection.input.readByte();
               byte low = this.connection.input.readByte();
               // Masking with 255 stops negative bytes from sign-extending; for example, decrypted
               // bytes 0x01 and 0x2C give a length of 300.
               length = (NetworkClient.decryptByte(this.connection, high) & 255) << 8 | NetworkClient.decryptByte(this.connection, low) & 255;
            } else {
               length = this.connection.input.readUnsignedShort();
            }

            byte[] payload = new byte[length];
            int read = 0;

            int count;
            // A read may return fewer bytes than asked for, so reading continues from the offset
            // until the payload is full or the stream ends with -1.
            for(int offset = 0; read != -1 && offset < length; offset += read) {
               if((read = this.connection.input.read(payload, offset, length - offset)) > 0) {
                  // The first chunk of each frame also adds 5 to the received count.
                  this.connection.bytesReceived += read + (offset == 0 ? 5 : 0);
                  count = NetworkClient.getInstance().bytesReceived + NetworkClient.getInstance().bytesSent;
                  // The status shows whole kilobytes plus one digit from the remainder divided by
                  // 102; for example, 2600 bytes gives 2 and 552/102 = 5, so "2.5Kb".
                  this.connection.downloadStatus = (new StringBuffer(String.valueOf(count / 1024))).append(".").append(count % 1024 / 102).append("Kb").toString();
               }
            }

            // The payload is decrypted only after it has been read in full, in order after the
            // header bytes.
            if(this.connection.encrypted) {
               for(count = 0; count < payload.length; ++count) {
                  payload[count] = NetworkClient.decryptByte(this.connection, payload[count]);
               }
            }

            Packet packet = new Packet(type, payload);

            try {
               // Packet -27 carries the key table that switches the session to encrypted mode.
               if(packet.type == -27) {
                  this.readKeyTable(packet);
               } else {
                  this.connection.listener.onPacket(packet);
               }
            } catch (Exception e) {
               // A failure while handling one packet is printed, and the loop keeps reading the
               // next frame.
               e.printStackTrace();
            }
         }
      } catch (Exception e) {
         // Stream errors end reading silently, and the check below then deals with the connection
         // state.
         ;
      }

      // The server ended the connection: it is closed (which also forgets this reader) before the
      // listener runs, so that the next login connects anew.
      if(this.connection.connected) {
         this.connection.disconnect();
         if(this.connection.listener != null) {
            // More than 500 ms since the last activity is reported as a disconnect; anything less
            // is reported as a timeout.
            if(System.currentTimeMillis() - this.connection.lastActivity > 500L) {
               this.connection.listener.onDisconnect();
            } else {
               this.connection.listener.onTimeout();
            }
         }
      }

   }

   /**
    * The first byte gives the key length and the following bytes give the key. Un-chaining runs
    * left to right over the already-restored bytes; for example, received 5, 3, 6 becomes 5, 6, 0.
    */
   private void readKeyTable(Packet packet) throws IOException {
      byte size = packet.getStream().readByte();
      // Both directions start at the key's first byte, whatever a reader or writer of an earlier
      // connection did after that connection was closed.
      this.connection.cipherIndex = 0;
      this.connection.cipherPos = 0;
      this.connection.cipherKey = new byte[size];

      int i;
      for(i = 0; i < size; ++i) {
         this.connection.cipherKey[i] = packet.getStream().readByte();
      }

      // Each key byte arrives XORed with the one before it.
      for(i = 0; i < this.connection.cipherKey.length - 1; ++i) {
         this.connection.cipherKey[i + 1] ^= this.connection.cipherKey[i];
      }

      // This is set last, so this packet was read unencrypted and decryption starts with the next
      // frame.
      this.connection.encrypted = true;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
