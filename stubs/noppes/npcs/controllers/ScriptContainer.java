package noppes.npcs.controllers;

import net.minecraft.class_3222;

import noppes.npcs.api.wrapper.PlayerWrapper;
import noppes.npcs.api.wrapper.WrapperNpcAPI;

import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

/** Stand-in for CustomNPCs' script container: runs a JavaScript player script with Nashorn, API and player bound. */
public final class ScriptContainer {
    public static void run(String script, class_3222 player) throws ScriptException {
        ScriptEngine engine = new NashornScriptEngineFactory().getScriptEngine(ScriptContainer.class.getClassLoader());
        engine.put("API", new WrapperNpcAPI());
        engine.put("player", new PlayerWrapper<>(player));
        engine.eval(script);
    }
}
