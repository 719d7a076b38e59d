/*
 * Routes screen events statically. onEvent switches on a handler code to swap the session's packet
 * handler, load maps or send requests, then stores the code as lastEvent so the next call can
 * branch on it. resetGame rebuilds per-player state, while openMenu and showSelection build menus
 * of MenuItem2 entries bound to actions. inDialog is set by openMenu and cleared when onEvent runs
 * after an event 9.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

public final class MenuRouter
{	
	/**
	 * True after openMenu. It is cleared by onEvent when the previous event was 9, and by
	 * staticSuperCleaningRoutine.
	 */
	public static boolean inDialog;

	static {
		CalraRel.classLoaded("bvk");
	}
	
	public static void showMessage(final String message)
	{		
		main.GameCanvas.showMessage(message);
	}

	
	/** 
	 * Resets the player and clears cached state
	 */
	public static void resetGame()
	{				
		// The name is taken, trimmed, from the login screen's input before anything else is reset.
		main.GameCanvas.player.setName(LoginScreen.getInstance().nameInput.getText().trim());
		
		MonsterList.clear();
		// The bag's picks ("Chọn") were the last player's.
		main.GameCanvas.selection = null;
		
		// A savedIndex of -1 builds the default items; any other value opens the gameplay panel
		// instead.
		if (Catalog.savedIndex == -0x1) {
			ItemManager.getInstance().buildDefault();
		} else {
			GameplayScreen.openPanel();
		}
		
		// Runs after either branch, so both paths end with items loaded for the player's id.
		ItemManager.getInstance().loadFor(main.GameCanvas.player.id);
		
		// Clear caches
		Catalog.primaryCache = new Hashtable();
		// Both caches are replaced with new empty tables, so holders of the old tables still see
		// the old contents.
		Catalog.secondaryCache = new Hashtable();
	}
	
	
	/**
	 * Opens a menu with a confirm and a cancel item
	 * 
	 * @param title
	 * @param password
	 */
	public final void openMenu(final String title, final String password) {
		// The password goes to UnlockAction, which the confirm item runs; the back item runs
		// DefaultAction.
		final UnlockAction unlockAction = new UnlockAction(password);
		final Vector items = new Vector();
		
        items.addElement(new MenuItem2(GameStrings2.confirmLabel, unlockAction));
        items.addElement(new MenuItem2(GameStrings2.backLabel, new DefaultAction()));

        MenuScreen.close();
		MenuScreen.showMenu(title, items);
		
		MenuRouter.inDialog = true;
	}
	
	
	/** 
	 * Handles generic events
	 * 
	 * @param handler
	 */
	public static void onEvent(final byte handler)
	{
		// lastEvent still holds the previous handler code here; it is overwritten only at the end
		// of the method.
		if (main.GameCanvas.lastEvent == 9) {
			MenuRouter.inDialog = false;
		}
		
		CalraRel.out.println("doGetHandler: " + handler + "    " + GameplayScreen.dungeonId);
		
		// Only react while a message handler is attached
		if (Session.current.handler != null) {
			// Codes with no case here change nothing but lastEvent.
			switch (handler) {
				case 3: {
					SceneLoader.reset();
					GameplayScreen.getInstance();
					GameplayScreen.loadLevel();
				} break;

				case 8: {
					GameplayScreen.getInstance().showMapText = true;
					MonsterList.clear();
					
					// A pending request takes precedence over a dungeon: it is sent once and reset
					// to -1. With neither, the panel opens and the game resumes.
					if (GameplayScreen.pendingRequest != -0x1) {
						GameManager.getInstance().sendRequest(GameplayScreen.pendingRequest);
						GameplayScreen.pendingRequest = -0x1;
					} else if (GameplayScreen.dungeonId != -0x1) {
						// Dungeon maps are numbered from 57, so dungeonId 2 loads map 57 + 2 = 59.
						main.GameCanvas.mapLoader.load(57 + GameplayScreen.dungeonId);
						
						if (EventAction.active && MapState.mapId == 57) {
							main.GameCanvas.overlay = new OverlayPanel();
							
							main.GameCanvas.overlay.show(GameplayScreen.dungeonInfo);
						}
						
						main.GameCanvas.player.setState(0x4);
						main.GameCanvas.backToGame();
					} else {
						GameplayScreen.openPanel();
						main.GameCanvas.backToGame();
					}
				} break;
				
				case 9: {
                    // The world's packets go to its listener again, unless the player sits at a table.
                    if (GameplayScreen.roomId < 0) {
                        Session.current.handler = WorldPacketHandler.instance;
                        // A farm shown gives way to the world, whose packets these are.
                        if (main.GameCanvas.currentScreen == FarmPanel.getInstance()) {
                            GameplayScreen.openPanel();
                        }
                    }
                    Transition.finish();
                    // With a map pending, only pendingEvent is reset to -1. Otherwise the first
                    // matching case below runs and breaks out, in this order: an active question,
                    // previous event 12, previous event 3, a dungeon, a pending map, and lastly
                    // returning home.
                    if (MapState.pendingMap == -0x1) {
                    	if (QuestionManager.active) {
                    		main.GameCanvas.overlay.dispose();
                    		
                    		// Handle the answer
                    		QuestionManager.getInstance().processAnswer();
                    		
                    		// Back to the normal screen
                    		main.GameCanvas.backToGame();
                    		
                    		break;
                    	} 
                    	// Previous event 12 sets spawn point 24 and no spawn target before
                    	// changing to the start map.
                    	if (main.GameCanvas.lastEvent == 12) {
                    		MapState.spawnPoint = 24;
                    		MapState.spawnTarget = -0x1;

                    		ActionDispatcher.getInstance().changeMap(GameplayScreen.startMapId, -0x1);
                    		break;
                    	}
                    	else if (main.GameCanvas.lastEvent == 3) {
                    		main.GameCanvas.overlay.dispose();
                    		
                    		ActionDispatcher.getInstance().changeMap(GameplayScreen.startMapId, -0x1);
                    		break;
                    	}
                    	
                    	if (GameplayScreen.dungeonId != -0x1) {
                    		GameplayScreen.getInstance();
							GameplayScreen.enterDungeon();
							
							break;
						}
						
						if (GameplayScreen.pendingMapId != -0x1) {
							main.GameCanvas.closeMenu();
							
							ActionDispatcher.getInstance().changeMap(GameplayScreen.pendingMapId, -0x1);
							// Reset after the change, so the pending map is used only once.
							GameplayScreen.pendingMapId = -0x1;
							
							break;
						} 
						
						GameplayScreen.getInstance().returnHome();
					} else {
						MapState.pendingEvent = -0x1;
					}
				} break;
				                
				case 10: {
					// The handler is created on first use and reused after that.
					if (UpgradeHandler.instance == null) {
						UpgradeHandler.instance = new UpgradeHandler();
					} 
					
					Session.current.handler = UpgradeHandler.instance;
					
					// With farmId -1, message 0x33 carrying selectedId is sent. Otherwise, if no
					// upgrades are loaded they are requested; if they are, map 25 is entered and
					// the panel is reloaded for the player.
					if (SpriteTable.farmId == -0x1) {
	                    final MessageSender sender = FarmSender.getInstance();
	
	                    sender.beginMessage((byte) 0x33);
	                    
	                    sender.writeValue(Catalog.selectedId);
	                    
	                    sender.send();
					} else {
						if (FarmPanel.upgrades == null) {
							FarmSender.getInstance().requestUpgrades();
						} else {
							ActionDispatcher.getInstance().changeMap(25, 0);
							
							FarmPanel.clearUpgrades();
							FarmPanel.getInstance().load(main.GameCanvas.player.id, false);
						}
					}
				}
				break;
				
				case 12: {
					if (CharacterHandler.instance == null) {
						CharacterHandler.instance = new CharacterHandler();
					} 
					
					// Attach the handler and request a new character
					Session.current.handler = CharacterHandler.instance;
	
					final MessageSender sender = GameManager.getInstance();
	
					// The menu is closed before message 0x1 is sent, with nothing written after
					// its header.
					main.GameCanvas.closeMenu();
					
					sender.beginMessage((byte) 0x1);
					
					sender.send();
				}
				break;
				
				case 11: {
                    MapState.mapId = -1;
                    
                    ActionDispatcher.getInstance().changeMap(21, 0);
					
					// With a roomId other than -1, the menus close and leaveTable(0) runs before
					// the choice is shown.
					if (GameplayScreen.roomId != -1) {
						main.GameCanvas.closeMenu();
						
						TableSeat.get().leaveTable(0);
					}
					// The choice shows after the table's menus are closed.
					CharacterSelect.show();
				}
				break;
			}
		}
		
		// Change state
		main.GameCanvas.lastEvent = handler;
	}

	
	/**
	 * Displays the popup selection window 
	 * 
	 * @param title
	 * @param selectMonsterId
	 * @param events
	 */
	public final void showSelection(final int title, final byte selectMonsterId, final String[] events)
	{
		// Remove old popup
		if (main.GameCanvas.popup != null) {
			main.GameCanvas.popup = null;
		}
		
		main.GameCanvas.backToGame();
		final Vector items = new Vector();

		// Add choices
		for (int i = 0; i < events.length; i++) {
			// Each choice gets its own index i with the shared title and monster id, so choice 0
			// claims with index 0.
			items.addElement(new MenuItem2(events[i], new RewardClaimer(i, title, selectMonsterId)));
		}

		MenuScreen.getInstance().show(items, 0);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvk");
	}

	public static void staticSuperCleaningRoutine() {
		inDialog = false;
	}
}
