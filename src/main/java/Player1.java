/*
 * Drives one keyboard-controlled fighter in a Greenfoot world. Each act call reads the d, a, space
 * and e keys, moves the actor sideways, runs a jump arc and a fixed fall toward a floor at y 290,
 * and swaps between 160x160 frames for attacking and walking. The attack and walk animations are
 * timed with System.currentTimeMillis, while the jump and the fall advance once per act. The
 * methods share schautNachRechts, attackPhase and laeuft, which decide whether a frame is mirrored
 * and whether the sprite may turn.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class Player1 extends Actor
{
    /**
     * The constructor sets this to 100, and this class never changes it afterwards.
     */
    public int leben;
    /**
     * Earliest time in milliseconds at which e may start an attack or push the cooldown on again.
     * Its default of 0 lets the first press work at once.
     */
    long attackCooldownEnde;
    /**
     * Tells whether the current image faces right. bewegung flips the image and this flag
     * together, and every frame loader mirrors a fresh image whenever this is false.
     */
    boolean schautNachRechts;
    long attackTimer = 0;
    /**
     * 0 means idle, 1 means the first attack frame, 2 the second. bewegung will not turn the
     * sprite while this is nonzero.
     */
    int attackPhase = 0;
    boolean attacking = false;
    /**
     * Next walk frame, from 0 to 4. laufTimer holds the time the previous frame was shown.
     */
    int laufPhase = 0;
    long laufTimer = 0;
    boolean laeuft = false;
    /**
     * Upward step in pixels for the next act. -12 means no jump is running, and only then does
     * gravitation pull the actor down.
     */
    int sprungPhase = -12;
    int charakter;
    /**
     * charakter is called last so that it can read the stored character number. Any value other
     * than 1 leaves the actor's default image in place.
     */
    Player1(int pCharakter)
    {
        charakter = pCharakter;
        leben = 100;
        schautNachRechts = true;
        charakter();
    }
    
    /**
     * animationLaufen runs after animationAttacke. So when both change the image in the same act,
     * the walk frame is the one drawn.
     */
    public void act()
    {
        bewegung();
        gravitation();
        springen();
        attacke();
        animationAttacke();
        animationLaufen();  
    }
    /**
     * The two keys are checked separately, so holding d and a together cancels the 5-pixel moves.
     * Rotation is set to 0 first so that move runs along the x axis.
     */
    public void bewegung()
    {
        if(Greenfoot.isKeyDown("d"))
        {
            setRotation(0);
            move(5);
            if(!schautNachRechts && attackPhase == 0)
            {
                // Flipping the current image turns the whole sprite. The check on attackPhase
                // stops a running attack frame from turning halfway through.
                getImage().mirrorHorizontally();
                schautNachRechts = true;
            }
            // Only sets the flag. animationLaufen clears it after a full frame cycle, so even a
            // short tap plays the whole walk.
            laeuft = true;
        }
        if(Greenfoot.isKeyDown("a"))
        {
            setRotation(0);
            move(-5);
            if(schautNachRechts && attackPhase == 0)
            {
                getImage().mirrorHorizontally();
                schautNachRechts = false;
            }
            laeuft = true;
        }
        
    }
    /**
     * The jump counts sprungPhase down from 12 to -11 and moves up by that value each act. The
     * actor rises 78 pixels over 12 acts, holds still for one act, then sinks 66 pixels over 11
     * acts. That leaves it 12 pixels above the start, and gravitation covers this in three 4-pixel
     * steps.
     */
    public void springen()
    {
        // A jump can start only on the floor (y of at least 290), so holding space in the air
        // cannot restart the arc.
        if(Greenfoot.isKeyDown("space") && getY() > 289)
        {
            sprungPhase = 12;
        }
        if (sprungPhase > -12)
        {
            // Rotation 270 points up on screen, so a positive step raises the actor and a negative
            // one lowers it. Resetting to 0 keeps the sprite drawn upright.
            setRotation(270);
            move(sprungPhase);
            setRotation(0);
            sprungPhase--;
        }
    }

    /**
     * Returns true when e is down and the cooldown has passed. The cooldown end moves 500 ms ahead
     * on each such call, so holding e starts a new attack at most every 500 ms.
     */
    public boolean attacke(){
        if(Greenfoot.isKeyDown("e")){    
                if(System.currentTimeMillis() >= attackCooldownEnde)
                {
                    if (attacking == false)
                    {
                        attacking = true;
                        attackPhase = 1;
                        attackTimer = System.currentTimeMillis();
                    
                        // setImage with a file name loads an unmirrored picture, so the
                        // left-facing branch has to flip it again after scaling.
                        if(schautNachRechts)
                        {
                            setImage("1Combo2.png");
                            GreenfootImage image = getImage();
                            image.scale(160,160);
                            setImage(image);
                        }
                        else
                        {
                            setImage("1Combo2.png");
                            GreenfootImage image = getImage();
                            image.scale(160,160);
                            setImage(image);
                            getImage().mirrorHorizontally();
                        }
                    }
                
                attackCooldownEnde = System.currentTimeMillis()+500;
                return true;
            }
            else return false;
    }
    else return false;
  }    
  /**
   * Moves the attack started by attacke forward. Example: e pressed at t=0 gives phase 2 from
   * t=200, idle from t=300, and e works again from t=500. If an act arrives late, both checks can
   * fire in one call, so the second frame is set and the attack ends at once.
   */
  public void animationAttacke()
  {
      if (attacking && attackPhase == 1 && System.currentTimeMillis() - attackTimer >= 200)
      {
                if(schautNachRechts)
                {
                  attackPhase = 2;
                  setImage("2Combo1.png");
                  GreenfootImage image = getImage();
                  image.scale(160,160);
                  setImage(image);
                  
                }   
                else
                {
                  attackPhase = 2;
                  setImage("2Combo1.png");
                  GreenfootImage image = getImage();
                  image.scale(160,160);
                  setImage(image);
                  getImage().mirrorHorizontally();  
                }
      } 
      if (attacking && attackPhase == 2 && System.currentTimeMillis() - attackTimer >= 300)
      {
          attacking = false;
          attackPhase = 0;
      }
}
  /**
   * Plays the walk while laeuft is true. RenRun1 appears at once, then RenRun2, RenRun3 and
   * RenRun4 follow 100 ms apart. After another 100 ms it shows 2Combo1, the same image charakter
   * uses, and stops.
   */
  public void animationLaufen()
  {
      if (laeuft)
      {
            if(schautNachRechts)
            {
                // Every frame step resets laufTimer, so the next check in the same call fails. At
                // most one timed frame change happens per call.
                if(laufPhase == 0)
                {
                    setImage("RenRun1.png");
                    GreenfootImage image = getImage();
                    image.scale(160,160);
                    setImage(image);
                    laufPhase = 1;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 1 && System.currentTimeMillis() - laufTimer >= 100)
                {
                    setImage("RenRun2.png");
                    GreenfootImage image = getImage();
                    image.scale(160,160);
                    setImage(image);
                    laufPhase = 2;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 2 && System.currentTimeMillis() - laufTimer >= 100)
                {
                    setImage("RenRun3.png");
                    GreenfootImage image = getImage();
                    image.scale(160,160);
                    setImage(image);
                    laufPhase = 3;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 3 && System.currentTimeMillis() - laufTimer >= 100)
                {
                    setImage("RenRun4.png");
                    GreenfootImage image = getImage();
                    image.scale(160,160);
                    setImage(image);
                    laufPhase = 4;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 4 && System.currentTimeMillis() - laufTimer >= 100)
                {
                    setImage("2Combo1.png");
                    GreenfootImage image = getImage();
                    image.scale(160,160);
                    setImage(image);
                    laufPhase = 0;
                    laufTimer = System.currentTimeMillis();
                    // With the cycle over, a key that is still held sets laeuft again in bewegung,
                    // and the walk starts over from RenRun1.
                    laeuft = false;
                }
                
                
                
            }
            else
            {
                // Each frame is loaded fresh and flipped here. So if the actor turns partway
                // through the cycle, the next frame already faces the new way.
                if(laufPhase == 0)
                {
                  setImage("RenRun1.png");
                  GreenfootImage image = getImage();
                  image.scale(160,160);
                  setImage(image);
                  getImage().mirrorHorizontally(); 
                  laufPhase = 1;
                  laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 1 && System.currentTimeMillis() - laufTimer >= 100)
                {
                  setImage("RenRun2.png");
                  GreenfootImage image = getImage();
                  image.scale(160,160);
                  setImage(image);
                  getImage().mirrorHorizontally(); 
                  laufPhase = 2;
                  laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 2 && System.currentTimeMillis() - laufTimer >= 100)
                {
                  setImage("RenRun3.png");
                  GreenfootImage image = getImage();
                  image.scale(160,160);
                  setImage(image);
                  getImage().mirrorHorizontally(); 
                  laufPhase = 3;
                  laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 3 && System.currentTimeMillis() - laufTimer >= 100)
                {
                  setImage("RenRun4.png");
                  GreenfootImage image = getImage();
                  image.scale(160,160);
                  setImage(image);
                  getImage().mirrorHorizontally(); 
                  laufPhase = 4;
                  laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 4 && System.currentTimeMillis() - laufTimer >= 100)
                {
                    setImage("2Combo1.png");
                    GreenfootImage image = getImage();
                    image.scale(160,160);
                    setImage(image);
                    getImage().mirrorHorizontally(); 
                    laufPhase = 0;
                    laufTimer = System.currentTimeMillis();
                    laeuft = false;
                }
  
            
            
            }
        }
    }

    /**
     * Pulls the actor down 4 pixels per act while it is above y 290 and no jump is running.
     * Because the step is fixed, it can settle a little past 290 (288 goes to 292), which springen
     * still counts as floor.
     */
    public void gravitation()
    {
        if (getY() < 290 && sprungPhase == -12)
        {
            setRotation(90);
            move(4);
            setRotation(0);
        } 
    }
    
    /**
     * Only character number 1 sets an image here. The picture is scaled to 160x160 to match every
     * other frame.
     */
    public void charakter(){
    if (charakter == 1)
        {
        setImage("2Combo1.png");
        GreenfootImage image = getImage();
        image.scale(160,160);
        setImage(image);
        }
    }  

}
