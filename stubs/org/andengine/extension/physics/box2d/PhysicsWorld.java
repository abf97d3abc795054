// Stand-in for AndEngine (not on Maven Central): the Box2D extension's world, handing on to libGDX's Box2D World. See README.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

import java.util.ArrayList;

/**
 * Steps a libGDX Box2D World by the frame's seconds, then lets each connector copy its body to its shape. libGDX's
 * World loads the Box2D natives (gdx-box2d-platform) when first used.
 */
public class PhysicsWorld implements IUpdateHandler {

	public static class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {

		public PhysicsConnector findPhysicsConnectorByShape(Entity shape) {
			for (PhysicsConnector connector : this)
				if (connector.getShape() == shape)
					return connector;
			return null;
		}
	}

	private static final int VELOCITY_ITERATIONS = 8, POSITION_ITERATIONS = 8;

	private final World mWorld;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(Vector2 gravity, boolean allowSleep) {
		mWorld = new World(gravity, allowSleep);
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		mWorld.step(secondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (PhysicsConnector connector : mPhysicsConnectorManager)
			connector.onUpdate();
	}

	@Override
	public void reset() {
	}

	public Body createBody(BodyDef bodyDef) {
		return mWorld.createBody(bodyDef);
	}

	public void destroyBody(Body body) {
		mWorld.destroyBody(body);
	}

	public void setGravity(Vector2 gravity) {
		mWorld.setGravity(gravity);
	}

	public void registerPhysicsConnector(PhysicsConnector physicsConnector) {
		mPhysicsConnectorManager.add(physicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector physicsConnector) {
		mPhysicsConnectorManager.remove(physicsConnector);
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return mPhysicsConnectorManager;
	}
}
