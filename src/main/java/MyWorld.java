/*
 * Builds a 600 by 400 world holding one Player1 and one Player2, both at y 290.
 */
import greenfoot.World;

public class MyWorld extends World
{
    public MyWorld()
    {
        super(600, 400, 1);
        addObject(new Player1(1), 100, 290);
        addObject(new Player2(1), 500, 290);
    }
}
