/*
 * Checks a recipe's ingredients one by one against what the player holds. Only if each ingredient
 * is held in at least the needed count does it send the craft request and close the dialog. The
 * first shortfall shows a message naming that ingredient and ends the check.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Checks that all ingredients are owned before sending the request
 */
public final class RequirementCheckAction implements Action {
	private final Recipe recipe;

	static {
		CalraRel.classLoaded("bvh");
	}
	
	public RequirementCheckAction (Recipe recipe) {
		this.recipe = recipe;
	}
	
	public final void execute() {
		// Check
		for (int i = 0; i < this.recipe.ingredientIds.length; i++) {
			String name = "";
			
			PlayerEntry entry = null;
			// Ids below 100 are looked up as items and ids of 100 or more as materials; below 50,
			// the name comes from the item table.
			if (this.recipe.ingredientIds[i] < 100) {
				entry = FarmPanel.findItem(this.recipe.ingredientIds[i]);
				if (this.recipe.ingredientIds[i] < 50) {
					name = SpriteTable.getItemDef(this.recipe.ingredientIds[i]).name;
				} else {
					// For ids 50 to 99 whose category is neither 1 nor 2, the name stays empty.
					if (SpriteTable.getExtraDef(this.recipe.ingredientIds[i]).category == 1) {
						name = GameStrings2.itemLabel + " " +  SpriteTable.getExtraDef(this.recipe.ingredientIds[i]).name; 
					} else if (SpriteTable.getExtraDef(this.recipe.ingredientIds[i]).category == 2) {
						name = GameStrings2.cardLabel + " " + SpriteTable.getExtraDef(this.recipe.ingredientIds[i]).name;
					}
				}
			} else {
				entry = FarmPanel.findMaterial(this.recipe.ingredientIds[i]);
				name = FarmPanel.getMaterialDef(this.recipe.ingredientIds[i]).name;
			}
			
			// A missing entry counts as a shortfall, just as a score below the needed count does.
			if (entry == null || entry.score < this.recipe.ingredientCounts[i]) {
				main.GameCanvas.showMessage(GameStrings2.missingPrefix + name);

				return ;
			}
		}
		
		// All checked
		FarmSender.getInstance().sendCraft(this.recipe.id);
		
		Dialog.getInstance().close();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvh");
	}

	public static void staticSuperCleaningRoutine() {}
}
