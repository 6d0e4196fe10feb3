package com.DorraLin;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Создаёт контейнер для текстуры с поворотом и анимацией и двигает его по вертикали до выхода за пределы области
 */
public class TailsActor extends Actor
{ 
    // ТЕКСТУРА КОНТЕЙНЕРА
    private TextureRegion toDraw;
    
    // СКОРОСТЬ ДВИЖЕНИЯ ПО ВЕРТИКАЛИ
    private float speed = 0;
    // НАПРАВЛЕНИЕ ДВИЖЕНИЯ 0-ВВЕРХ
    private byte swingVert = 0;
    
    // ПЕРЕМЕННАЯ АНИМАЦИИ
    private Animation animation = null;
    private boolean Rendeble = false;
    private float AnTime = 0;
    


    public TailsActor(TextureRegion texture, float x, float y)
    {
    	toDraw = texture;
    	setSize(toDraw.getRegionWidth(), toDraw.getRegionHeight());
    	// Centering is used only for the horizontal shift; the following setY puts the bottom edge
    	// back at y.
    	setCenterPosition( (4f/Statics.ResKoef) +x, y);
    	setY(y);
    	setTouchable(Touchable.disabled);
    	Statics.GUI.addActor(this);
    }
    
    // ПЕРЕОПРЕДЕЛЕНИЕ ОТРИСОВКИ |НАЧАЛО|
    	@Override
        public void draw(Batch batch, float parentAlpha) 
    	{
    		batch.setColor(getColor());
            // Origin at half size makes rotation turn about the center.
            batch.draw(toDraw, getX(), getY(), getWidth()/2, getHeight()/2, getWidth(), getHeight(), 1, 1, getRotation() );
    	}

    	// ОБНОВЛЕНИЕ ТЕКСТУРЫ 
		public void setTexture(TextureRegion texture)
		{
			toDraw = texture;
			return;
		}

	// ПЕРЕОПРЕДЕЛЕНИЕ ОТРИСОВКИ |КОНЕЦ|
	
	// ИНИЦИАЛИЗАЦИЯ ОКРУЖНОСТИ
	public Circle getCircle()
    {
    	return new Circle(getCenterX(),getCenterY(),getWidth()/2);
    }
	
	// ДВИЖЕНИЕ
	public void move (float delta)
	{
		moveBy(0, speed*delta);
	}
	
	// ВЫБОР ДВИЖЕНИЯ ВВЕРХ/ВНИЗ
	public void setSwingVert(byte turn)
	{
		swingVert = turn;
	}
	
	// СКОРОСТЬ ДВИЖЕНИЯ С УЧЁТОМ НАПРАВЛЕНИЯ
	public void setSpeed(float swingerSpeed)
	{
		// Sign is fixed here: 0 moves up with positive speed and any other value negates it, so
		// call setSwingVert before setSpeed.
		if(swingVert == 0)
			speed = swingerSpeed;
		else
			speed = -swingerSpeed;
	}
	
	// ПРОВЕРКА ВЫХОДА ЗА ПРЕДЕЛЫ ОБЛАСТИ
	public boolean checkExit( int i)
	{
		// ДВИЖЕНИЕ ВВЕРХ
		if(swingVert == 0)
		{
			if (getY() >= Assets.holder.getY())
			{
				remove();
				// i must be this actor's index in Statics.tailsList; the actor leaves both the
				// stage and that list.
				Statics.tailsList.remove(i);
				return true;	
			}
			return false;	
		}
		// ДВИЖЕНИЕ ВНИЗ
		else
		{
			if (getY()<=Assets.holder.getY()+25/Statics.ResKoef)
			{
				remove();
				Statics.tailsList.remove(i);
				return true;	
			}
			return false;	
		}
	}
	
	// УПРАВЛЕНИЕ РЕНДЕРОМ
	public void setRendeble(boolean bool)
	{
		Rendeble = bool;
	}
	
	public boolean isRendeble()
	{
		return Rendeble;
	}
	
	// ИНИЦИАЛИЗАЦИЯ АНИМАЦИИ И СЧЁТЧИКА
	public void setAnimation(Animation animation)
	{
		this.animation = animation;
	}
	
	public void loopAn(float delta )
	{
		AnTime += delta;
	}
	
	public Animation getAn()
	{
		return animation;
	}
	
	public float getAnTime()
	{
		return AnTime;
	}
	
	// ГОТОВИМ АНИМАЦИЮ ДЛЯ РЕНДЕРА
	public void RendAn(float delta)
	{	
		// Time advances only while rendeble, yet the frame is reapplied every call, so a paused
		// actor keeps its current frame.
		if(isRendeble())
		{
			loopAn(delta);	
		}
		setTexture(Animations.GetFrame(getAn(),getAnTime()));
	}
	
	// ПЕРЕДАЕМ ДАННЫЕ ПОВОРОТА
	public void setAngle(float angle)
	{
		setRotation(angle);
	}
}
