// Stand-in for the Greenfoot engine's host program: opens a window on the World subclass named by
// the first argument, acts every actor once a cycle on its own thread, repaints all the while and
// hands the window's keys to Greenfoot.isKeyDown.
package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Host
{
    public static void main(String[] args) throws Exception
    {
        World world = (World) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        JPanel panel = new JPanel()
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                for (Actor actor : world.getObjects(Actor.class))
                {
                    BufferedImage bild = actor.getImage().getAwtImage();
                    // Draws each image centred and unrotated, unlike Greenfoot, which turns the
                    // image by the actor's rotation.
                    g.drawImage(bild, actor.getX() - bild.getWidth() / 2, actor.getY() - bild.getHeight() / 2, null);
                }
            }
        };
        panel.setPreferredSize(new Dimension(world.getWidth(), world.getHeight()));
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame(args[0]);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.addKeyListener(new KeyAdapter()
            {
                @Override
                public void keyPressed(KeyEvent e)
                {
                    Greenfoot.keyChanged(name(e), true);
                }

                @Override
                public void keyReleased(KeyEvent e)
                {
                    Greenfoot.keyChanged(name(e), false);
                }
            });
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
            new Timer(Greenfoot.ZYKLUS, e -> panel.repaint()).start();
        });
        while (true)
        {
            for (Actor actor : world.getObjects(Actor.class))
            {
                actor.act();
            }
            Thread.sleep(Greenfoot.ZYKLUS);
        }
    }

    static String name(KeyEvent e)
    {
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_SPACE: return "space";
            case KeyEvent.VK_LEFT: return "left";
            case KeyEvent.VK_RIGHT: return "right";
            case KeyEvent.VK_UP: return "up";
            case KeyEvent.VK_PERIOD: return ".";
            // Other keys become their lower-cased key code character, so Down or Enter get no
            // Greenfoot name such as "down" or "enter".
            default: return String.valueOf(Character.toLowerCase((char) e.getKeyCode()));
        }
    }
}
