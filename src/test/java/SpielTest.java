/*
 * JUnit tests that drive both players by pressing keys through Greenfoot.keyChanged and calling
 * act directly, then check position, facing flag, attack phase and shown image. JUnit Jupiter
 * makes a new test instance per method by default, so every test starts from a fresh MyWorld.
 * Images are told apart by the colour of their centre pixel. The pressed-key set is static, so
 * every test releases its keys afterwards.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import java.awt.image.BufferedImage;
import java.time.Duration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SpielTest
{
    /**
     * Players start at (100, 290) and (500, 290), as placed by MyWorld.
     */
    MyWorld welt = new MyWorld();
    Player1 p1 = welt.getObjects(Player1.class).get(0);
    Player2 p2 = welt.getObjects(Player2.class).get(0);

    @AfterEach
    void loslassen()
    {
        // Without this, a key held at the end of one test would still read as down in the next;
        // the list covers every key the tests press.
        for (String taste : new String[] {"a", "d", "e", "space", "left", "right", "up", "."})
        {
            Greenfoot.keyChanged(taste, false);
        }
    }

    /** Each placeholder has its own flat colour, so the colour tells which image an actor shows. */
    static int farbe(String datei)
    {
        GreenfootImage bild = new GreenfootImage(datei);
        // Scaled to 160 by 160, the size the actors' images are checked to have, so pixel (80, 80)
        // is the centre as in farbe(Actor).
        bild.scale(160, 160);
        return bild.getAwtImage().getRGB(80, 80);
    }

    static int farbe(Actor actor)
    {
        return actor.getImage().getAwtImage().getRGB(80, 80);
    }

    /**
     * The key is down for exactly one act call, then released.
     */
    static void drueckeUndHandle(String taste, Actor actor)
    {
        Greenfoot.keyChanged(taste, true);
        actor.act();
        Greenfoot.keyChanged(taste, false);
    }

    void handleEineWeile(int millis) throws InterruptedException
    {
        // Acts both players every 20 ms in real time, because the tests wait out idle return and
        // cooldown by the clock.
        for (long ende = System.currentTimeMillis() + millis; System.currentTimeMillis() < ende; Thread.sleep(20))
        {
            p1.act();
            p2.act();
        }
    }

    @Test
    void beideStehenAmBodenUndSchauenSichAn()
    {
        assertEquals(290, p1.getY());
        assertEquals(290, p2.getY());
        assertTrue(p1.getX() < p2.getX());
        assertTrue(p1.schautNachRechts);
        assertFalse(p2.schautNachRechts);
        for (Actor spieler : new Actor[] {p1, p2})
        {
            BufferedImage bild = spieler.getImage().getAwtImage();
            assertEquals(160, bild.getWidth());
            assertEquals(160, bild.getHeight());
            // 2Combo1.png is the standing image.
            assertEquals(farbe("2Combo1.png"), farbe(spieler));
        }
    }

    @Test
    void jederLaeuftMitSeinenTastenUndDrehtSich() throws InterruptedException
    {
        // Player1 walks left with "a": one act moves it 5 pixels, 100 to 95.
        drueckeUndHandle("a", p1);
        assertEquals(95, p1.getX());
        assertFalse(p1.schautNachRechts);
        assertEquals(farbe("RenRun1.png"), farbe(p1));
        drueckeUndHandle("d", p1);
        assertEquals(100, p1.getX());
        assertTrue(p1.schautNachRechts);

        // Player2 uses the arrow keys.
        drueckeUndHandle("right", p2);
        assertEquals(505, p2.getX());
        assertTrue(p2.schautNachRechts);
        drueckeUndHandle("left", p2);
        assertEquals(500, p2.getX());
        assertFalse(p2.schautNachRechts);

        handleEineWeile(800);
        assertEquals(farbe("2Combo1.png"), farbe(p1));
        assertEquals(farbe("2Combo1.png"), farbe(p2));
    }

    @Test
    void springtNurVomBodenOhneDieWeltAnzuhalten()
    {
        Greenfoot.keyChanged("space", true);
        // assertTimeout runs act on this thread and fails if it takes over 200 ms, so a jump must
        // span many act calls.
        assertTimeout(Duration.ofMillis(200), () -> p1.act(), "the other fighter must not wait out the jump");
        assertEquals(278, p1.getY());
        p1.act();
        // Still holding space, the rise goes on (12 then 11 pixels) instead of restarting.
        assertEquals(267, p1.getY(), "rises on, and no new jump while in the air");
        Greenfoot.keyChanged("space", false);
        int hoechster = p1.getY();
        for (int i = 0; i < 30; i++)
        {
            p1.act();
            hoechster = Math.min(hoechster, p1.getY());
        }
        // 212 equals 290 minus 12+11+…+1 = 78, so the rise shrinks by one pixel each act.
        assertEquals(212, hoechster);
        assertEquals(290, p1.getY());

        // "up" is Player2's jump key.
        Greenfoot.keyChanged("up", true);
        assertTimeout(Duration.ofMillis(200), () -> p2.act());
        assertTrue(p2.getY() < 290);
    }

    @Test
    void faelltAufDenBoden()
    {
        Player1 fallend = new Player1(1);
        // Started 80 pixels above the ground, it must land at 290 within 30 acts.
        welt.addObject(fallend, 300, 210);
        for (int i = 0; i < 30; i++)
        {
            fallend.act();
        }
        assertEquals(290, fallend.getY());
    }

    @Test
    void attackeSpieltDenSchlagUndWartetDieAbklingzeit() throws InterruptedException
    {
        // "e" attacks for Player1 and "." for Player2.
        Greenfoot.keyChanged("e", true);
        Greenfoot.keyChanged(".", true);
        p1.act();
        p2.act();
        assertEquals(1, p1.attackPhase);
        assertEquals(1, p2.attackPhase);
        assertEquals(farbe("1Combo2.png"), farbe(p1));
        assertEquals(farbe("1Combo2.png"), farbe(p2));
        // With the key still down, attacke refuses during the cooldown.
        assertFalse(p1.attacke(), "cooldown");
        assertFalse(p2.attacke(), "cooldown");

        // Keys are released here, so the later false results come from the key being up, not from
        // the cooldown.
        loslassen();
        handleEineWeile(550);
        assertEquals(0, p1.attackPhase);
        assertEquals(0, p2.attackPhase);
        assertEquals(farbe("2Combo1.png"), farbe(p1));
        assertEquals(farbe("2Combo1.png"), farbe(p2));
        assertFalse(p1.attacke(), "key up");
        assertFalse(p2.attacke(), "key up");
    }
}
