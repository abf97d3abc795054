// Stand-in for AndEngine (not on Maven Central): an entity of the scene tree: position, size, children and update handlers (colour, alpha and rotation are not kept). See README.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

import java.util.ArrayList;
import java.util.List;

/** Positions are the top-left corner in the parent's coordinates (the scene's: x right, y down). */
public class Entity {

	protected float mX, mY, mWidth, mHeight;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

	public Entity() {
	}

	public Entity(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(float x, float y) {
		mX = x;
		mY = y;
	}

	public void setRotation(float degrees) {
	}

	public void setColor(float red, float green, float blue) {
	}

	public void setAlpha(float alpha) {
	}

	public boolean contains(float x, float y) {
		return x >= mX && x <= mX + mWidth && y >= mY && y <= mY + mHeight;
	}

	public void attachChild(Entity child) {
		mChildren.add(child);
	}

	public boolean detachChild(Entity child) {
		return mChildren.remove(child);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int index) {
		return mChildren.get(index);
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		mUpdateHandlers.add(handler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler handler) {
		return mUpdateHandlers.remove(handler);
	}

	/** Runs the update handlers, then the children. Copies are walked, so a handler may change either list. */
	public void onUpdate(float secondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers))
			handler.onUpdate(secondsElapsed);
		for (Entity child : new ArrayList<>(mChildren))
			child.onUpdate(secondsElapsed);
	}

	/** Restarts the update handlers (timers count from zero again). */
	public void reset() {
		for (IUpdateHandler handler : mUpdateHandlers)
			handler.reset();
	}
}
