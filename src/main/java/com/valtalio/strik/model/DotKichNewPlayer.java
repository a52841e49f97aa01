package com.valtalio.strik.model;

/**
 * The player in a mission: health and the damage range of the current gun. Enemies share this
 * object and take health off it when they shoot.
 */
public class DotKichNewPlayer {
	/**
	 * Current health; it may drop below 0, and callers test for that.
	 */
	int health;
	/**
	 * Health at the start of the mission.
	 */
	int maxHealth;
	int minDamage, maxDamage;

	/**
	 * Starts at full health; health also becomes the maximum.
	 */
	public DotKichNewPlayer(int health, int minDamage, int maxDamage) {
		this.health = health;
		this.maxHealth = health;
		this.minDamage = minDamage;
		this.maxDamage = maxDamage;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public int getMaxHealth() {
		return maxHealth;
	}

	/**
	 * The damage every shot deals.
	 */
	public int getMaxDamage() {
		return maxDamage;
	}

	public void setMinDamage(int minDamage) {
		this.minDamage = minDamage;
	}

	public void setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
	}
}
