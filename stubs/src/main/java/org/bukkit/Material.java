//Stand-in: Bukkit 1.12 API
package org.bukkit;

public enum Material {
	/**
	 * Only a few materials; other names and ids give null.
	 */
	AIR(0), GLASS(20), WOOL(35), GOLD_BLOCK(41), DIAMOND_BLOCK(57), PUMPKIN(86), BARRIER(166),
	LEATHER_HELMET(298), CHAINMAIL_HELMET(302), IRON_HELMET(306), DIAMOND_HELMET(310), GOLD_HELMET(314), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}

	public static Material getMaterial(String name) {
		for (Material material : values())
			if (material.name().equals(name))
				return material;
		return null;
	}
}
