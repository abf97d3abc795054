// Stand-in for AndEngine (not on Maven Central): makes Box2D fixture definitions and bodies for shapes. See README.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.Entity;

public class PhysicsFactory {

	/** Pixels per Box2D metre. */
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	public static FixtureDef createFixtureDef(float density, float elasticity, float friction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = density;
		fixtureDef.restitution = elasticity;
		fixtureDef.friction = friction;
		return fixtureDef;
	}

	/** A circle as wide as the shape, centred on it. */
	public static Body createCircleBody(PhysicsWorld physicsWorld, Entity shape, BodyDef.BodyType bodyType,
			FixtureDef fixtureDef) {
		CircleShape circle = new CircleShape();
		circle.setRadius(shape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(physicsWorld, shape, bodyType, fixtureDef, circle);
	}

	/** A box the size of the shape, centred on it. */
	public static Body createBoxBody(PhysicsWorld physicsWorld, Entity shape, BodyDef.BodyType bodyType,
			FixtureDef fixtureDef) {
		PolygonShape box = new PolygonShape();
		box.setAsBox(shape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT, shape.getHeight() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(physicsWorld, shape, bodyType, fixtureDef, box);
	}

	private static Body createBody(PhysicsWorld physicsWorld, Entity shape, BodyDef.BodyType bodyType,
			FixtureDef fixtureDef, Shape fixtureShape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = bodyType;
		bodyDef.position.set((shape.getX() + shape.getWidth() / 2) / PIXEL_TO_METER_RATIO_DEFAULT,
				(shape.getY() + shape.getHeight() / 2) / PIXEL_TO_METER_RATIO_DEFAULT);
		Body body = physicsWorld.createBody(bodyDef);
		fixtureDef.shape = fixtureShape;
		body.createFixture(fixtureDef);
		fixtureDef.shape = null;
		fixtureShape.dispose();
		return body;
	}
}
