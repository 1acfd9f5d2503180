import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A Sprite cut from a strip of equal frames. The canvases animate it through the Sprite methods
 * alone: setFrameSequence, nextFrame and setFrame.
 */
public class AnimationSprite extends Sprite {

	public AnimationSprite(Image image, int frameWidth, int frameHeight) {
		super(image, frameWidth, frameHeight);
	}
}
