// Stand-in for AndEngine (not on Maven Central): ties a shape to a Box2D body; the body's place is copied to the shape. See README.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

public class PhysicsConnector {

	private final Entity mShape;
	private final Body mBody;
	private final boolean mUpdatePosition, mUpdateRotation;

	public PhysicsConnector(Entity shape, Body body, boolean updatePosition, boolean updateRotation) {
		mShape = shape;
		mBody = body;
		mUpdatePosition = updatePosition;
		mUpdateRotation = updateRotation;
	}

	public Entity getShape() {
		return mShape;
	}

	public Body getBody() {
		return mBody;
	}

	/** The body's position (metres) is the shape's centre (pixels). */
	void onUpdate() {
		if (mUpdatePosition) {
			Vector2 position = mBody.getPosition();
			float ratio = PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT;
			mShape.setPosition(position.x * ratio - mShape.getWidth() / 2, position.y * ratio - mShape.getHeight() / 2);
		}
		if (mUpdateRotation)
			mShape.setRotation(mBody.getAngle() * MathUtils.radiansToDegrees);
	}
}
