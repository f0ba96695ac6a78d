// Stand-in for the Greenfoot engine's GreenfootImage: only the members that this project calls.
package greenfoot;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    private BufferedImage bild;

    /** Loads images/<file> from the classpath. */
    public GreenfootImage(String file)
    {
        URL url = GreenfootImage.class.getClassLoader().getResource("images/" + file);
        if (url == null)
        {
            throw new IllegalArgumentException("Could not find image file: " + file);
        }
        try
        {
            bild = ImageIO.read(url);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Could not read image file: " + file, e);
        }
    }

    public void scale(int width, int height)
    {
        zeichne(width, height, 0, width);
    }

    public void mirrorHorizontally()
    {
        zeichne(bild.getWidth(), bild.getHeight(), bild.getWidth(), -bild.getWidth());
    }

    /** Draws the image anew, width by height, starting at x with the given (possibly negative) drawn width. */
    private void zeichne(int width, int height, int x, int gezeichneteBreite)
    {
        BufferedImage neu = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = neu.createGraphics();
        g.drawImage(bild, x, 0, gezeichneteBreite, height, null);
        g.dispose();
        bild = neu;
    }

    public BufferedImage getAwtImage()
    {
        return bild;
    }
}
