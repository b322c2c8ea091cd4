/*
 * Exposes the player's worn hat to PlaceholderAPI under the identifier betterhats, answering the
 * hat, item and dura placeholders. Each request reads the helmet slot. When phd.isHelmet rejects
 * the item, it reports the item's name, material or durability. An empty slot, or an item
 * phd.isHelmet accepts, yields None, AIR or 0. Plugin name, author and version come from Main's
 * plugin description.
 */
package me.SolreLia.BetterHats.references.info;

import me.SolreLia.BetterHats.Main;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CustomPH extends PlaceholderExpansion {
	
    /**
     * Each construction overwrites this, so getInstance returns the most recently created
     * expansion, or null before one exists.
     */
    private static CustomPH instance;

    public CustomPH() {
        instance = this;
    }
    
    public String getIdentifier(){
        return "betterhats";
    }
 
    public String getPlugin(){
        return Main.getInstance().getDescription().getName();
    }
 
    public String getAuthor(){
        return Main.getInstance().getDescription().getAuthors().get(0);
    }
 
    public String getVersion(){
        return Main.getInstance().getDescription().getVersion();
    }
 
    public static CustomPH getInstance()
    {
        return instance;
    }
    
	@Override
    public String onPlaceholderRequest(Player player, String id) {
        // Ids are matched exactly and case-sensitively, and any other id gets null.
        if(id.equals("hat"))
        	return Main.getInstance().text.color(getType(player));
        else if (id.equals("item"))
            return getMat(player);
        else if(id.equals("dura"))
        	return getMatDura(player);
        else return null;
    }
    
    private String getType(Player player) {
    	ItemStack invItem = player.getInventory().getHelmet();
        if(invItem!=null){
        	String itemName;
        	// A display name takes priority over the material name, and the hat placeholder then
        	// translates color codes in whichever is chosen.
        	if (invItem.getItemMeta().hasDisplayName())
        		itemName = invItem.getItemMeta().getDisplayName();
        	else 
        		itemName = invItem.getType().name();
            if (!Main.getInstance().phd.isHelmet(invItem))
            	return itemName;
            else
            	return "None";
        }
        return "None";
    }

    private String getMat(Player player) {
        ItemStack invItem = player.getInventory().getHelmet();
        if(invItem!=null) {
            if (!Main.getInstance().phd.isHelmet(invItem))
                return invItem.getType().toString();
            else
            	return "AIR";
        }
        return "AIR";
    }
    
    private String getMatDura(Player player) {
        ItemStack invItem = player.getInventory().getHelmet();
        if(invItem!=null) {
            if (!Main.getInstance().phd.isHelmet(invItem))
                return Integer.toString(invItem.getDurability()) ;
            else
            	return "0";
        }
        return "0";
    }
}
