// Stand-in for AndEngine (no registry serves it): only what this game calls.
package org.andengine.entity;

/** What a modifier changes on the entity that it runs on. */
public interface IEntity {
	void setX(float pX);

	void setY(float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);
}
