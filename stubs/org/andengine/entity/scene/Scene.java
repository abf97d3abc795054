// Stand-in for AndEngine (not on Maven Central): the scene: background, children, touch areas and update handlers. See README.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {

	public static class Background {

		public void setColor(Color color) {
		}
	}

	private final Background mBackground = new Background();
	private final List<Sprite> mTouchAreas = new ArrayList<>();

	public Background getBackground() {
		return mBackground;
	}

	public void registerTouchArea(Sprite touchArea) {
		mTouchAreas.add(touchArea);
	}

	public boolean unregisterTouchArea(Sprite touchArea) {
		return mTouchAreas.remove(touchArea);
	}

	/**
	 * Offers the touch to the touch areas under it, the last registered first, with coordinates local to the area,
	 * until one handles it.
	 */
	public boolean onSceneTouchEvent(TouchEvent event) {
		List<Sprite> areas = new ArrayList<>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			Sprite area = areas.get(i);
			if (area.contains(event.getX(), event.getY())
					&& area.onAreaTouched(event, event.getX() - area.getX(), event.getY() - area.getY()))
				return true;
		}
		return false;
	}
}
