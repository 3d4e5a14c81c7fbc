/*
 * Holds a fixed, in-memory catalogue of 60 CatItem entries in one static list that every caller
 * shares. LoadModel replaces the list with a fresh one built in id order. GetbyId scans that list
 * for a matching id, so LoadModel has to run before any lookup. Nothing else here writes the list,
 * so calling LoadModel again only rebuilds the same contents.
 */
package com.application.imagestorybook;

import java.util.ArrayList;

public class Model 
{
	/**
	 * Null until LoadModel runs. It is public and static, so any class can read it or replace it
	 * directly.
	 */
	public static ArrayList<CatItem> Items;
	
	/**
	 * Assigns a new list rather than clearing the old one, so a reference taken earlier still
	 * points at the previous list.
	 */
	public static void LoadModel()
	{
		Items = new ArrayList<CatItem>();
		
		// Each entry passes id n, a file name ending in .png, the same name without that
		// extension, and the tag CATn. Ids run from 1 to 60 with no gaps or duplicates.
		Items.add(new CatItem(1,"Zane.png","Zane","CAT1"));
		Items.add(new CatItem(2,"Green Ninja.png","Green Ninja","CAT2"));
		Items.add(new CatItem(3,"Evil Green Ninja.png","Evil Green Ninja","CAT3"));
		Items.add(new CatItem(4,"Stone Warrior.png","Stone Warrior","CAT4"));
		Items.add(new CatItem(5,"Stone Scout.png","Stone Scout","CAT5"));
		Items.add(new CatItem(6,"Pythor P. Chumsworth.png","Pythor P. Chumsworth","CAT6"));
		Items.add(new CatItem(7,"Kozu.png","Kozu","CAT7"));
		Items.add(new CatItem(8,"Ed.png","Ed","CAT8"));
		Items.add(new CatItem(9,"Wyplash.png","Wyplash","CAT9"));
		Items.add(new CatItem(10,"The Great Devourer.png","The Great Devourer","CAT10"));
		Items.add(new CatItem(11,"Stone Swordsman.png","Stone Swordsman","CAT11"));
		Items.add(new CatItem(12,"Spitta.png","Spitta","CAT12"));
		Items.add(new CatItem(13,"Snappa.png","Snappa","CAT13"));
		Items.add(new CatItem(14,"Phantom Ninja.png","Phantom Ninja","CAT14"));
		Items.add(new CatItem(15,"Neuro.png","Neuro","CAT15"));
		Items.add(new CatItem(16,"Chen.png","Chen","CAT16"));
		Items.add(new CatItem(17,"Chamille.png","Chamille","CAT17"));
		Items.add(new CatItem(18,"Bytar.png","Bytar","CAT18"));
		Items.add(new CatItem(19,"Patty Keys.png","Patty Keys","CAT19"));
		Items.add(new CatItem(20,"Gravis.png","Gravis","CAT20"));
		Items.add(new CatItem(21,"Frakjaw.png","Frakjaw","CAT21"));
		Items.add(new CatItem(22,"First Spinjitzu Master.png","First Spinjitzu Master","CAT22"));
		Items.add(new CatItem(23,"Fang-Suei.png","Fang-Suei","CAT23"));
		Items.add(new CatItem(24,"Ash.png","Ash","CAT24"));
		Items.add(new CatItem(25,"Postman.png","Postman","CAT25"));
		Items.add(new CatItem(26,"Mezmo.png","Mezmo","CAT26"));
		Items.add(new CatItem(27,"Krait.png","Krait","CAT27"));
		Items.add(new CatItem(28,"Lasha.png","Lasha","CAT28"));
		Items.add(new CatItem(29,"Bolobo.png","Bolobo","CAT29"));
		Items.add(new CatItem(30,"Skales.png","Skales","CAT30"));
		Items.add(new CatItem(31,"Golden Ninja.png","Golden Ninja","CAT31"));
		Items.add(new CatItem(32,"Paleman.png","Paleman","CAT32"));
		Items.add(new CatItem(33,"Lou.png","Lou","CAT33"));
		Items.add(new CatItem(34,"Misako.png","Misako","CAT34"));
		Items.add(new CatItem(35,"Jay.png","Jay","CAT35"));
		Items.add(new CatItem(36,"Jacob Pevsner.png","Jacob Pevsner","CAT36"));
		Items.add(new CatItem(37,"Skalidor.png","Skalidor","CAT37"));
		Items.add(new CatItem(38,"Rattla.png","Rattla","CAT38"));
		Items.add(new CatItem(39,"Kruncha.png","Kruncha","CAT39"));
		Items.add(new CatItem(40,"Griffin Turner.png","Griffin Turner","CAT40"));
		Items.add(new CatItem(41,"Ronin.png","Ronin","CAT41"));
		Items.add(new CatItem(42,"Captain Soto.png","Captain Soto","CAT42"));
		Items.add(new CatItem(43,"Arcturus.png","Arcturus","CAT43"));
		// The name ends with its own dot, so the file name has two dots before png.
		Items.add(new CatItem(44,"P.I.X.A.L..png","P.I.X.A.L.","CAT44"));
		Items.add(new CatItem(45,"Slithraa.png","Slithraa","CAT45"));
		Items.add(new CatItem(46,"Laval.png","Laval","CAT46"));
		Items.add(new CatItem(47,"Zugu.png","Zugu","CAT47"));
		Items.add(new CatItem(48,"Cragger.png","Cragger","CAT48"));
		Items.add(new CatItem(49,"Master Wu.png","Master Wu","CAT49"));
		Items.add(new CatItem(50,"Chokun.png","Chokun","CAT50"));
		Items.add(new CatItem(51,"Lizaru.png","Lizaru","CAT51"));
		Items.add(new CatItem(52,"Nya.png","Nya","CAT52"));
		Items.add(new CatItem(53,"Nuckal.png","Nuckal","CAT53"));
		Items.add(new CatItem(54,"Chopov.png","Chopov","CAT54"));
		Items.add(new CatItem(55,"Golden Master.png","Golden Master","CAT55"));
		Items.add(new CatItem(56,"Ghoultar.png","Ghoultar","CAT56"));
		Items.add(new CatItem(57,"Fangdam.png","Fangdam","CAT57"));
		Items.add(new CatItem(58,"Dark Samurai.png","Dark Samurai","CAT58"));
		Items.add(new CatItem(59,"Dareth.png","Dareth","CAT59"));
		Items.add(new CatItem(60,"Krazi.png","Krazi","CAT60"));
		
	}

	/**
	 * Linear search over Items that returns the first entry whose Id equals id, or null when none
	 * does. For example, 60 returns the last entry, while 0 or 61 return null. The loop reads the
	 * static list directly, so LoadModel must have run first.
	 */
	public static CatItem GetbyId(int id)
	{
		for (CatItem Item : Items) 
		{
			if(Item.Id == id)
			{
				return Item;
			}
		}
		
		return null;
	}
}
