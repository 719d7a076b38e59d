/*
 * Reads world packets from the packet's stream into the WorldState singleton, branching on packet
 * type and, for type 1, on a leading byte and then a boolean. Fields are read in a fixed wire
 * order, so each read must match the sender's layout. Types 1, 5 and 10 change slot or status
 * data, and type 8 replaces the name table on the canvas. Any exception is printed and the rest of
 * the packet is ignored.
 */
package unnamed;

import calrarel.CalraRel;

public final class WorldPacketHandler implements PacketListener {
   /**
    * Public and static; staticSuperCleaningRoutine sets it back to null.
    */
   public static WorldPacketHandler instance;

   static {
      CalraRel.classLoaded("vl");
   }

   public final void onPacket(Packet packet) {
      try {
         int i;
         short roundId;
         PlayerSlot[] slots;
         switch(packet.type) {
         case 1:
            // A zero byte carries a full table of six slots, each a byte id, byte status, short
            // score and short limit. That is 6 bytes each, so 36 bytes come before the short round
            // id.
            if(packet.getStream().readByte() == 0) {
               slots = new PlayerSlot[6];

               for(i = 0; i < 6; ++i) {
                  slots[i] = new PlayerSlot();
                  slots[i].amount = 0;
                  slots[i].slotId = packet.getStream().readByte();
                  slots[i].status = packet.getStream().readByte();
                  slots[i].score = packet.getStream().readShort();
                  slots[i].limit = packet.getStream().readShort();
               }

               roundId = packet.getStream().readShort();
               WorldState.instance().setSlots(slots, roundId, false, true);
            } else if(!packet.getStream().readBoolean()) {
               slots = new PlayerSlot[6];

               for(i = 0; i < 6; ++i) {
                  slots[i] = new PlayerSlot();
                  slots[i].amount = 0;
                  slots[i].slotId = packet.getStream().readByte();
                  slots[i].score = packet.getStream().readShort();
                  byte pairCount = packet.getStream().readByte();
                  slots[i].keys = new short[pairCount];
                  slots[i].values = new short[pairCount];

                  for(int j = 0; j < pairCount; ++j) {
                     slots[i].keys[j] = packet.getStream().readShort();
                     slots[i].values[j] = packet.getStream().readShort();
                  }
               }

               roundId = packet.getStream().readShort();
               WorldState.instance().timeLeft = packet.getStream().readShort();
               WorldState.instance().timeReceived = System.currentTimeMillis();
               WorldState.instance().setSlots(slots, roundId, false, false);
            } else {
               // Only the key/value lists of the existing slots are refreshed.
               for(i = 0; i < 6; ++i) {
                  // This branch writes into the six current slots, so WorldState.slots must
                  // already hold six entries. Otherwise the exception is caught and the update
                  // stops partway.
                  byte pairCount = packet.getStream().readByte();
                  WorldState.instance().slots[i].keys = new short[pairCount];
                  WorldState.instance().slots[i].values = new short[pairCount];

                  for(int j = 0; j < pairCount; ++j) {
                     WorldState.instance().slots[i].keys[j] = packet.getStream().readShort();
                     WorldState.instance().slots[i].values[j] = packet.getStream().readShort();
                     WorldState.instance();
                  }
               }

               roundId = packet.getStream().readShort();
               WorldState.instance().timeLeft = packet.getStream().readShort();
               WorldState.instance().timeReceived = System.currentTimeMillis();
               WorldState.instance().setSlots(null, roundId, true, false);
            }
            break;
         case 2:
            short eventId = packet.getStream().readShort();
            String eventText = packet.getStream().readUTF();
            short eventValue = packet.getStream().readShort();
            byte firstFlag = packet.getStream().readByte();
            byte secondFlag = packet.getStream().readByte();
            byte thirdFlag = packet.getStream().readByte();
            WorldState.instance().handleEvent(eventId, eventText, eventValue, firstFlag, secondFlag, thirdFlag);
            break;
         default:
            break;
         case 5:
            int slotId = packet.getStream().readByte();
            int amount = packet.getStream().readInt();

            // Slots are matched by id, not by index. The first match gets the amount and becomes
            // selectedSlot; with no match nothing changes, but the refresh still runs.
            for(int k = 0; k < WorldState.instance().slots.length; ++k) {
               if(slotId == WorldState.instance().slots[k].slotId) {
                  WorldState.instance().slots[k].amount = amount;
                  WorldState.instance().selectedSlot = (byte)k;
                  break;
               }
            }

            main.GameCanvas.refresh();
            break;
         case 8:
            byte nameCount;
            short[] ids;
            String[] names;
            // The count is a signed byte, so there are at most 127 names. A negative count makes
            // the allocation throw, and the catch below absorbs it.
            ids = new short[nameCount = packet.getStream().readByte()];
            names = new String[nameCount];

            for(i = 0; i < nameCount; ++i) {
               ids[i] = packet.getStream().readShort();
               names[i] = packet.getStream().readUTF();
            }

            // An empty list keeps the current name table and only refreshes.
            if(nameCount > 0) {
               main.GameCanvas.nameTable = new NameTable(ids, names);
            } else {
               main.GameCanvas.refresh();
            }
            break;
         case 9:
            String notice = packet.getStream().readUTF();
            WorldState.instance().showNotice(notice);
            break;
         case 10:
            // The status object is replaced before its fields are read, so a failed read leaves a
            // partly filled status in place.
            WorldState.instance().status = new ServerStatus();
            WorldState.instance().status.kind = packet.getStream().readByte();
            WorldState.instance().status.name = packet.getStream().readUTF();
            WorldState.instance();
            // One byte between name and current is read only to keep the stream aligned.
            packet.getStream().readByte();
            WorldState.instance().status.current = packet.getStream().readInt();
            WorldState.instance().status.total = packet.getStream().readInt();
            WorldState.instance().status.reward = packet.getStream().readInt();
            WorldState.instance().status.cost = packet.getStream().readInt();
         }
      } catch (Exception e) {
         // The exception does not reach the caller, and any fields assigned before the failure
         // stay assigned.
         e.printStackTrace();
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("vl");
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
   }
}
