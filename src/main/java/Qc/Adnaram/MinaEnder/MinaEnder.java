package Qc.Adnaram.MinaEnder;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;


public class MinaEnder extends JavaPlugin implements Listener {
	Logger log = Logger.getLogger("Minecraft");
	Location Ender1;
	Location Ender2;
	
	ChatColor CouleurAvant=ChatColor.RED;
	ChatColor CouleurApres=ChatColor.GREEN;
	
	public void Message(Player Joueur,String Message) {
		Joueur.sendMessage(CouleurAvant+"[MinaEnder] "+CouleurApres+Message);
	}
	
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		this.Load();
	} //quand le plugin s'allume
	public void onDisable() {
		this.Save();
		
	} //quand le plugin s'eteint
	
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		//Si c'est la console qui a executé la commande, on s'arrête là
		if ( !(sender instanceof Player)){  log.info("This command can only be executed by a player!");   return true;  }
		//On "Cast" le CommandSender (sender) en Player (Joueur)
		Player Joueur =(Player) sender;
		
		
		//Si la commande tapée est /setender
		if (commandLabel.equalsIgnoreCase("setender")) {
			//Vérifier si le joueur a la permission
			if (Joueur.hasPermission("MinaEnder.Admin")) {
				
				// Any other argument count or value falls through to the usage message.
				if(args.length==1) {
					
					//mettre a jour la position avec celle du joueur
					if (args[0].equalsIgnoreCase("1")) {
						Ender1 = Joueur.getLocation();
						// Saved at once so the corner survives without a clean shutdown.
						this.Save();
						this.Message(Joueur, "Update of the position 1");
						return true;
					} else
					if (args[0].equalsIgnoreCase("2")) {
						Ender2 = Joueur.getLocation();
						this.Message(Joueur, "Update of the position 2");
						this.Save();
						return true;
					}
				}
				
				this.Message(Joueur, "Use : /setender <1:2>");
				return true;
		
				
			} else {
				this.Message(Joueur, "You do not have the permisison !");
				return true;
			}
		}
		
		
		
		//sinon pas d'action
		return false;
	} //quand une commande est exécutée
	
	
	@EventHandler
	  public void onPlayerInteract(PlayerInteractEvent event){
		
		if(event.getItem() != null){
	        if(event.getItem().getType() == Material.ENDER_PEARL){
	            	
	            	Location Loc = event.getPlayer().getLocation();
	            	
	            	// Until both corners are set or loaded there is no area, and pearls are
	            	// allowed everywhere.
	            	if (Ender1==null || Ender2 ==null) { return; }
	            	
	            	if (event.getPlayer().hasPermission("MinaEnder.bypass") || event.getPlayer().isOp()) {	
	            		return;
	            	}
	            	
	            	// Only X and Z are compared, so the area is a full-height column; each axis is
	            	// tested in both orders so the corners can be set in any order. Only the world
	            	// of Ender1 is checked.
	            	if (Loc.getWorld().equals(Ender1.getWorld()) && (this.EentreFetD(Ender1.getX(), Loc.getX(), Ender2.getX()) ||
	            			this.EentreFetD(Ender2.getX(), Loc.getX(), Ender1.getX()) ) &&
	            		(EentreFetD(Ender1.getZ(), Loc.getZ(), Ender2.getZ()) ||
	            		 this.EentreFetD(Ender2.getZ(), Loc.getZ(), Ender1.getZ()))) {
	            		
	            		this.Message(event.getPlayer(), "The EnderPearls are prohibited in this area!");
	    				// Cancelling the interaction stops the pearl from being thrown.
	    				event.setCancelled(true);
	            	} //Si le joueur se trouve entre les positions
	        } //si le joueur a un ender pearl dans la main
	    } //si le joueur a quelque chose dans la main
	    
	} //quand le joueur utilise l'enderpearl
	
	
	
	/**
	 * Strict comparisons: returns true only when D < E < F, so a player exactly on a corner
	 * coordinate is outside.
	 */
	public boolean EentreFetD(double D,double E,double F) {
		if (D<E && E<F) {
			return true; //si E est entre F et D
		}
		return false;
	} //si E est entre F et D ?
	
	
	public void Save() {
		//Ender1
		try {
			// A null corner throws here and is skipped, so the old saved value stays. Only world,
			// X, Y and Z are kept, separated by spaces, e.g. "world 10.5 64.0 -3.2".
			getConfig().set("Location.Ender1", Ender1.getWorld().getName() +" "+ Ender1.getX() +" "+ Ender1.getY() +" "+ Ender1.getZ());
		} catch (Exception e) {}
		//Ender2
		try {
			getConfig().set("Location.Ender2", Ender2.getWorld().getName() +" "+ Ender2.getX() +" "+ Ender2.getY() +" "+ Ender2.getZ());
		} catch (Exception e) {}
		//Finish
		saveConfig();
		
	} //pour sauvegarder
	
	
	/**
	 * A missing key or bad value throws, and the catch leaves that corner null, which turns the
	 * area off.
	 */
	public void Load() {
		//Ender1
		try {
			String[] POS =  getConfig().getString("Location.Ender1").split(" ");
			Ender1 = new Location(Bukkit.getWorld(POS[0]), Double.parseDouble(POS[1]), Double.parseDouble(POS[2]), Double.parseDouble(POS[3]));
		} catch (Exception e) {}
		//Ender2
		try {
			String[] POS =  getConfig().getString("Location.Ender2").split(" ");
			Ender2 = new Location(Bukkit.getWorld(POS[0]), Double.parseDouble(POS[1]), Double.parseDouble(POS[2]), Double.parseDouble(POS[3]));
		} catch (Exception e) {}			
		
	}//pour load
	
	
}
