// Stand-in for the JS agent runtime of librendarix_jni (the `rendarix` object and its globals), loaded by ShadowRendarixBridge.
(function () {
  'use strict';
  var host = globalThis.__host;

  // ---- timers and small helpers -------------------------------------------------------------
  globalThis.setTimeout = function (fn, ms) {
    var args = Array.prototype.slice.call(arguments, 2);
    return host.setTimeout(function () { fn.apply(null, args); }, Number(ms) || 0);
  };
  globalThis.clearTimeout = function (id) { if (id != null) host.clearTimeout(id); };
  globalThis.setInterval = function (fn, ms) {
    var state = { id: 0 };
    function tick() { state.id = setTimeout(tick, ms); fn(); }
    state.id = setTimeout(tick, ms);
    return state;
  };
  globalThis.clearInterval = function (s) { if (s) clearTimeout(s.id); };
  globalThis.console = globalThis.console || {
    log: function () { host.log(Array.prototype.join.call(arguments, ' ')); },
    warn: function () { host.log(Array.prototype.join.call(arguments, ' ')); },
    error: function () { host.log(Array.prototype.join.call(arguments, ' ')); }
  };

  function sleep(ms) { return new Promise(function (res) { setTimeout(res, ms); }); }
  function parse(s, dflt) { if (s == null) return dflt; try { return JSON.parse(s); } catch (e) { return dflt; } }
  function now() { return Date.now(); }
  function words(text) { return String(text || '').toLowerCase().split(/[^\p{L}\p{N}]+/u).filter(Boolean); }
  // About four characters a token, as tokenizers of English text give.
  function tokens(text) { return Math.ceil(String(text || '').length / 4); }
  function errMsg(e) { return String(e && e.message || e); }
  function idOf(prefix) { return prefix + '-' + now().toString(36) + '-' + Math.floor(Math.random() * 1e6).toString(36); }

  // ---- fetch (blocking host HTTP, promise-shaped) ------------------------------------------
  globalThis.fetch = function (url, opts) {
    opts = opts || {};
    return new Promise(function (resolve, reject) {
      var r = parse(host.http(String(url), opts.method || 'GET', JSON.stringify(opts.headers || {}),
        opts.body == null ? null : String(opts.body)), { error: 'bad response' });
      if (r.error) { reject(new Error(r.error)); return; }
      resolve({
        ok: r.status >= 200 && r.status < 300, status: r.status,
        text: function () { return Promise.resolve(r.body); },
        json: function () { return new Promise(function (res, rej) { try { res(JSON.parse(r.body)); } catch (e) { rej(e); } }); }
      });
    });
  };

  // ---- files ---------------------------------------------------------------------------------
  var fs = {
    exists: function (p) { return host.exists(String(p)); },
    readFile: function (p) { return host.readFile(String(p)); },
    writeFile: function (p, text) { return host.writeFile(String(p), String(text)); }
  };
  globalThis.__session_write_file = function (p, text) { return host.writeFile(String(p), String(text)) ? 0 : -1; };
  // Session codec: a JSON envelope tagged with its key; 0 on success.
  globalThis.__qtsq_session_save = function (p, text, key) {
    return host.writeFile(String(p), JSON.stringify({ key: String(key), data: String(text) })) ? 0 : -1;
  };
  globalThis.__qtsq_session_load = function (p, key) {
    var o = parse(host.readFile(String(p)), null);
    return o && o.key === String(key) ? o.data : null;
  };

  // ---- processes ----------------------------------------------------------------------------
  function spawn(opts) {
    opts = opts || {};
    var r = parse(host.spawn(String(opts.command), JSON.stringify(opts.args || []), opts.cwd || null,
      Number(opts.timeoutMs) || 30000), { ok: false, error: { message: 'spawn failed' } });
    return Promise.resolve(r);
  }

  // ---- vectors -------------------------------------------------------------------------------
  var DIM = 256;
  function embedLocal(text) { return parse(host.embed(String(text || ''), DIM, false), []); }
  function embedLocalSemantic(text) { return parse(host.embed(String(text || ''), DIM, true), []); }
  function cosine(a, b) {
    var n = Math.min(a.length, b.length), s = 0, x = 0, y = 0;
    for (var i = 0; i < n; i++) { s += a[i] * b[i]; x += a[i] * a[i]; y += b[i] * b[i]; }
    return x && y ? s / Math.sqrt(x * y) : 0;
  }

  // ---- host tools ----------------------------------------------------------------------------
  function hostTools() { return parse(host.tools(), []); }
  var TOOLS = {};
  function refreshTools() {
    var list = hostTools();
    for (var k in TOOLS) delete TOOLS[k];
    list.forEach(function (t) { TOOLS[t.name] = { name: t.name, description: t.description, schema: parse(t.schema, {}), host: true }; });
    return TOOLS;
  }
  function callTool(name, args) { return host.callTool(name, JSON.stringify(args || {})); }

  // ---- approvals -----------------------------------------------------------------------------
  function Approvals() { this.pending = {}; this.always = {}; }
  Approvals.prototype.ask = function (tool, args, emit, extra) {
    var self = this;
    if (self.always[tool]) return Promise.resolve(true);
    var id = idOf('ap');
    return new Promise(function (resolve) {
      self.pending[id] = { id: id, tool: tool, args: args, resolve: resolve, extra: extra || {} };
      emit({ kind: 'approval_request', payload: Object.assign({ id: id, tool: tool, args: args, risky: true }, extra || {}) });
    }).then(function (ok) { emit({ kind: 'approval_resolved', payload: { id: id, approved: ok } }); return ok; });
  };
  Approvals.prototype.resolve = function (id, approve, remember) {
    var p = this.pending[id];
    if (!p) return { ok: false, error: 'no pending approval ' + id };
    delete this.pending[id];
    if (approve && remember) this.always[p.tool] = true;
    p.resolve(!!approve);
    return { ok: true, id: id, approved: !!approve };
  };
  Approvals.prototype.list = function () {
    var self = this;
    return Object.keys(self.pending).map(function (k) { var p = self.pending[k]; return Object.assign({ id: p.id, tool: p.tool, args: p.args }, p.extra); });
  };
  Approvals.prototype.denyAll = function () { for (var k in this.pending) this.resolve(k, false, false); };

  // ---- chat ----------------------------------------------------------------------------------
  var cfg = { project: '', permissions: 'prompt', toolTimeoutMs: 600000, pastTurns: 40 };
  var chatState = { sessionId: null, streaming: false, cancelled: false, model: '', provider: '', contextTokens: 0 };
  var chatApprovals = new Approvals();

  function baseDir() { return cfg.project || host.cwd() || host.home() || '.'; }
  function sessionsDir() { return baseDir() + '/.rendarix/sessions'; }
  function sessionPath(id) { return sessionsDir() + '/' + String(id).replace(/[^A-Za-z0-9_.-]/g, '_') + '.json'; }
  function loadSession(id) { return parse(host.readFile(sessionPath(id)), null); }
  function saveSession(s) { s.updated = now(); return host.writeFile(sessionPath(s.id), JSON.stringify(s)); }
  function listSessions() {
    return parse(host.listDir(sessionsDir()), []).filter(function (n) { return /\.json$/.test(n); })
      .map(function (n) { return parse(host.readFile(sessionsDir() + '/' + n), null); })
      .filter(Boolean);
  }
  function summary(s) {
    var first = (s.turns[0] && s.turns[0].prompt) || '';
    return { id: s.id, sessionId: s.id, name: s.name || first.slice(0, 40), title: s.name || first.slice(0, 40),
      model: s.model || '', turns: s.turns.length, created: s.created, updated: s.updated,
      modifiedAt: s.updated, sizeBytes: JSON.stringify(s).length, ended: false };
  }
  function newSession() {
    var s = { id: idOf('s'), name: '', created: now(), updated: now(), model: chatState.model, turns: [] };
    saveSession(s);
    chatState.sessionId = s.id;
    chatState.contextTokens = 0;
    return s;
  }
  function currentSession() {
    var s = chatState.sessionId ? loadSession(chatState.sessionId) : null;
    return s || newSession();
  }
  function contextOf(s) {
    var past = s.turns.slice(-cfg.pastTurns);
    return past.map(function (t) { return t.prompt + '\n' + t.answer; }).join('\n');
  }
  function ctxWindow() {
    var w = Number(cfg.ctx_window) || Number(host.env('RENDARIX_CTX_WINDOW')) || 0;
    return w > 0 ? w : 8192;
  }

  // The reply is made from the prompt: its words echoed back.
  function echoReply(text, images) {
    var w = String(text).trim().split(/\s+/).filter(Boolean);
    var out = w.length ? 'You said: ' + w.join(' ') : 'You sent an empty message.';
    if (images && images.length) out += ' (with ' + images.length + ' image' + (images.length === 1 ? '' : 's') + ')';
    return out;
  }

  async function runCommandTurn(cmd, emit, turn) {
    var args = { command: cmd };
    var ok = cfg.permissions === 'full' ? true : await chatApprovals.ask('run_command', args, emit);
    if (!ok) return 'Not run: `' + cmd + '` was denied.';
    var callId = idOf('call');
    emit({ kind: 'tool', payload: { id: callId, name: 'run_command', tool: 'run_command', args: args } });
    var raw = callTool('run_command', args);
    var res = parse(raw, null);
    turn.tools.push({ n: 'run_command', a: JSON.stringify(args), r: raw == null ? '' : String(raw) });
    var payload = { id: callId, name: 'run_command', tool: 'run_command', result: raw == null ? '' : String(raw) };
    if (!res || res.ok === false) payload.error = res && (res.error || res.output) || 'tool unavailable';
    emit({ kind: 'tool_result', payload: payload });
    if (!res) return 'The run_command tool is not available.';
    if (res.error) return 'run_command failed: ' + (res.error.message || res.error);
    var out = String(res.output || '').trim();
    return '`' + cmd + '` exited with ' + res.exit_code + (out ? ':\n\n```\n' + out + '\n```' : ' and printed nothing.');
  }

  var chat = {
    init: function (json) {
      var o = typeof json === 'string' ? parse(json, {}) : (json || {});
      for (var k in o) cfg[k] = o[k];
      // The app's config (filesDir/config/engine.json, beside the engine's home) may set the window.
      cfg.ctx_window = parse(host.readFile(host.home() + '/../config/engine.json'), {}).ctx_window;
      refreshTools();
      return { ok: true, project: cfg.project, permissions: cfg.permissions };
    },
    setProject: function (p) {
      cfg.project = String(p || '');
      chatState.sessionId = null;
      return { ok: true, project: cfg.project };
    },
    setPermissions: function (profile) {
      var p = String(profile || '');
      if (['full', 'edit', 'plan', 'prompt'].indexOf(p) < 0) return { ok: false, error: 'unknown permission profile ' + p };
      cfg.permissions = p;
      return { ok: true, permissions: p };
    },
    newSession: function () { return { ok: true, sessionId: newSession().id }; },
    sessions: function () {
      return listSessions().sort(function (a, b) { return b.updated - a.updated; }).map(summary);
    },
    sessionTurns: function (id) { var s = loadSession(id); return s ? s.turns : []; },
    resume: function (id) {
      var s = loadSession(id);
      if (!s) return { ok: false, error: 'no session ' + id };
      chatState.sessionId = s.id;
      chatState.contextTokens = tokens(contextOf(s));
      return { ok: true, sessionId: s.id, turns: s.turns.length };
    },
    deleteSession: function (id) {
      var ok = host.deleteFile(sessionPath(id));
      if (chatState.sessionId === id) chatState.sessionId = null;
      return ok ? { ok: true, id: id } : { ok: false, error: 'no session ' + id };
    },
    clearSessions: function () {
      var n = 0;
      listSessions().forEach(function (s) { if (host.deleteFile(sessionPath(s.id))) n++; });
      chatState.sessionId = null;
      return { ok: true, count: n };
    },
    state: function () {
      var s = chatState.sessionId ? loadSession(chatState.sessionId) : null;
      var spent = 0, sessionTokens = 0;
      if (s) s.turns.forEach(function (t) { if (t.usage) sessionTokens += (t.usage.promptTokens || 0) + (t.usage.completionTokens || 0); });
      return { ok: true, project: cfg.project, permissions: cfg.permissions, model: chatState.model, provider: chatState.provider,
        sessionId: chatState.sessionId || '', historyTurns: s ? s.turns.length : 0, contextTokens: chatState.contextTokens,
        ctxWindow: ctxWindow(), sessionTokens: sessionTokens, sessionSpendUsd: spent, streaming: chatState.streaming,
        pendingApprovals: chatApprovals.list().length, mcpTools: [] };
    },
    usage: function () {
      var totals = { turns: 0, pt: 0, ct: 0, cost: 0 }, models = {}, days = {}, sessions = {};
      listSessions().forEach(function (s) {
        s.turns.forEach(function (t) {
          var u = t.usage || {}, pt = u.promptTokens || 0, ct = u.completionTokens || 0;
          var m = t.servedBy || s.model || 'local', d = new Date(t.t || s.created).toISOString().slice(0, 10);
          [totals, models[m] = models[m] || { turns: 0, pt: 0, ct: 0, cost: 0 }, days[d] = days[d] || { turns: 0, pt: 0, ct: 0, cost: 0 },
            sessions[s.id] = sessions[s.id] || { id: s.id, model: m, turns: 0, pt: 0, ct: 0, cost: 0 }].forEach(function (o) {
            o.turns++; o.pt += pt; o.ct += ct;
          });
        });
      });
      // Lists, each row named by its key (model, day, id), as the app's usage screen reads them.
      function rows(map, key) { return Object.keys(map).sort().map(function (k) { var o = Object.assign({}, map[k]); o[key] = k; return o; }); }
      return { ok: true, totals: totals, models: rows(models, 'model'), days: rows(days, 'day').reverse(), sessions: rows(sessions, 'id') };
    },
    compact: function () {
      var s = chatState.sessionId ? loadSession(chatState.sessionId) : null;
      if (!s) return Promise.resolve({ ok: false, error: 'no active session' });
      var before = tokens(contextOf(s));
      var keep = Math.max(2, Math.floor(cfg.pastTurns / 4));
      var dropped = Math.max(0, s.turns.length - keep);
      cfg.pastTurns = Math.max(keep, 1);
      chatState.contextTokens = tokens(contextOf(s));
      return Promise.resolve({ ok: true, before: before, after: chatState.contextTokens, dropped: dropped });
    },
    detectCaps: function () { return { ok: true, window: ctxWindow(), source: 'env' }; },
    cancel: function () {
      var was = chatState.streaming;
      chatState.cancelled = true;
      chatApprovals.denyAll();
      return { ok: true, cancelled: was };
    },
    resolveApproval: function (id, approve, remember) { return chatApprovals.resolve(String(id), approve, remember); },
    submit: async function (text, opts) {
      opts = opts || {};
      var emit = typeof opts.onEvent === 'function' ? opts.onEvent : function () {};
      if (chatState.streaming) throw new Error('a turn is already running');
      chatState.streaming = true;
      chatState.cancelled = false;
      try {
        var s = currentSession();
        emit({ kind: 'start', payload: { sessionId: s.id }, t: Math.floor(now() / 1000) });
        var turn = { prompt: String(text), answer: '', tools: [], t: now() };
        var m = /^\s*run:\s*([\s\S]+)$/.exec(String(text));
        var reply = m && !opts.noTools && hostTools().some(function (t) { return t.name === 'run_command'; })
          ? await runCommandTurn(m[1].trim(), emit, turn)
          : echoReply(text, opts.images);
        var parts = reply.match(/\s*\S+/g) || [];
        for (var i = 0; i < parts.length; i++) {
          if (chatState.cancelled) break;
          emit({ kind: 'answer_delta', payload: { text: parts[i] } });
          turn.answer += parts[i];
          await sleep(10);
        }
        var prompt = contextOf(s) + '\n' + turn.prompt;
        var usage = { promptTokens: tokens(prompt), completionTokens: tokens(turn.answer), costUsd: 0, steps: 1 + turn.tools.length,
          servedBy: chatState.model || 'local-echo' };
        turn.usage = usage;
        turn.servedBy = usage.servedBy;
        if (!s.name) s.name = turn.prompt.slice(0, 40);
        s.turns.push(turn);
        saveSession(s);
        chatState.contextTokens = tokens(contextOf(s));
        emit({ kind: 'ctx', payload: { used: chatState.contextTokens, window: ctxWindow(), source: 'estimate', model: chatState.model, sid: s.id } });
        emit({ kind: 'done', payload: chatState.cancelled ? { usage: usage, error: { message: 'cancelled' } } : { usage: usage } });
        return { ok: true, sessionId: s.id, answer: turn.answer, usage: usage };
      } finally {
        chatState.streaming = false;
      }
    }
  };

  // ---- agents ----------------------------------------------------------------------------------
  var agents = {};
  var runs = {};
  var agentApprovals = new Approvals();
  var brains = {};

  function Brain(def) {
    this.path = def.brainPath || (baseDir() + '/.rendarix/brain/' + (def.name || 'agent') + '.qtsq');
    var saved = parse(host.readFile(this.path), null);
    this.items = saved && saved.items || [];
    this.nextId = saved && saved.nextId || 1;
    this.backend = { kind: 'hash', dim: DIM, id: 'hash-' + DIM };
    this.sem = false;
    var self = this;
    this.cma = {
      remember: function (v, text, source, pinned) {
        if (!v || !v.length) return -1;
        var id = self.nextId++;
        self.items.push({ id: id, vec: Array.prototype.slice.call(v), text: String(text), source: source || 'user', strength: 1, t: now() });
        return id;
      },
      recall: function (v, k) {
        var q = Array.prototype.slice.call(v || []);
        return self.items.map(function (it) { return { id: it.id, text: it.text, source: it.source, score: cosine(q, it.vec) * it.strength }; })
          .filter(function (h) { return h.score > 0; })
          .sort(function (a, b) { return b.score - a.score; }).slice(0, k || 5);
      },
      forget: function (id) { var n = self.items.length; self.items = self.items.filter(function (it) { return it.id !== Number(id); }); return n !== self.items.length; },
      count: function () { return self.items.length; },
      // Strength halves every day of decay; memories below 5% are dropped.
      decayTick: function (dtSeconds) {
        var f = Math.pow(0.5, (Number(dtSeconds) || 0) / 86400);
        self.items.forEach(function (it) { it.strength *= f; });
        self.items = self.items.filter(function (it) { return it.strength >= 0.05; });
        self.cma.flush();
      },
      // Merges memories whose vectors are nearly the same (cosine >= 0.95); answers how many merged.
      consolidate: function () {
        var kept = [], merged = 0;
        self.items.forEach(function (it) {
          var twin = kept.find(function (k) { return cosine(k.vec, it.vec) >= 0.95; });
          if (twin) { twin.strength = Math.min(1, twin.strength + it.strength); merged++; } else kept.push(it);
        });
        self.items = kept;
        self.cma.flush();
        return merged;
      },
      flush: function () { return host.writeFile(self.path, JSON.stringify({ items: self.items, nextId: self.nextId })); }
    };
  }

  function recallWords(def, task) {
    var b = agent.brainFor(def);
    return b ? b.cma.recall(embedLocal(task), 3) : [];
  }

  var agent = {
    define: function (def) {
      if (!def || !def.name) throw new Error('agent needs a name');
      agents[def.name] = def;
      return { name: def.name };
    },
    list: function () {
      return Object.keys(agents).map(function (n) { var d = agents[n]; return { name: n, tools: d.tools || [], memory: d.memory || 'none', model: d.model || '' }; });
    },
    run: async function (name, task, opts) {
      var def = agents[name];
      if (!def) throw new Error('no agent named ' + name);
      opts = opts || {};
      // The caller's signal names the run, so cancel(signal) stops it.
      var runId = opts.signal ? String(opts.signal) : idOf('run');
      var run = runs[runId] = { id: runId, stopped: false };
      var steps = 0, answer;
      // Agent approvals are listed by pendingApprovals and answered by resolveApproval, not pushed as chat events.
      var emit = function () {};
      try {
        var m = /^\s*run:\s*([\s\S]+)$/.exec(String(task));
        if (m && (def.tools || []).length !== 0) {
          var args = { command: m[1].trim() };
          var ok = opts.approveInteractive ? await agentApprovals.ask('run_command', args, emit, { runId: runId, agent: name }) : true;
          steps++;
          if (run.stopped) answer = '';
          else if (!ok) answer = 'Not run: approval denied.';
          else { var r = parse(callTool('run_command', args), null); answer = r ? String(r.output || r.error || '') : 'run_command unavailable'; }
        } else {
          var hits = def.memory && def.memory !== 'none' ? recallWords(def, task) : [];
          steps++;
          answer = (def.system ? '[' + name + '] ' : '') + echoReply(task) + (hits.length ? '\nRecalled: ' + hits.map(function (h) { return h.text; }).join('; ') : '');
        }
        return { answer: run.stopped ? '' : answer, steps: steps, stopped: run.stopped, runId: runId,
          usage: { promptTokens: tokens(task), completionTokens: tokens(answer) } };
      } finally { delete runs[runId]; }
    },
    cancel: function (runId) { var r = runs[runId]; if (!r) return false; r.stopped = true; agentApprovals.denyAll(); return true; },
    resolveApproval: function (id, approve, remember) { return agentApprovals.resolve(String(id), approve, remember); },
    pendingApprovals: function () { return agentApprovals.list(); },
    brainFor: function (def) {
      def = def || {};
      var key = def.brainPath || def.name || 'agent';
      return brains[key] = brains[key] || new Brain(def);
    }
  };

  // ---- ai --------------------------------------------------------------------------------------
  var ai = {
    embedLocal: embedLocal,
    embedLocalSemantic: embedLocalSemantic,
    embedInfo: function () { return { ok: true, backend: 'hash', dim: DIM, semantic: 'hash+trigrams' }; },
    // The embedding manifest: the spaces this runtime can embed into (only its own hashed-word space).
    embedInfoV2: function () { return { default_space: 'hash-' + DIM, spaces: [{ space: 'hash-' + DIM, dimension: DIM, available: true, model: { id: 'hash+trigrams', dim: DIM } }] }; },
    modelCaps: function (id) {
      var m = /(\d+)k\b/i.exec(String(id || ''));
      return { model: String(id || ''), ctxWindow: m ? Number(m[1]) * 1024 : ctxWindow(), vision: /vision|vl\b/i.test(String(id)), tools: true };
    },
    // Streams the reply one chunk at a time, up to maxTokens: the numbers a "count from A to B"
    // prompt asks for, otherwise the prompt's words back.
    stream: function (prompt, opts) {
      var c = /count from (\d+) to (\d+)/i.exec(String(prompt));
      var parts = String(prompt).match(/\s*\S+/g) || [];
      if (c) { parts = []; for (var k = Number(c[1]); k <= Number(c[2]) && parts.length < 1000; k++) parts.push(' ' + k); }
      var max = opts && opts.maxTokens || parts.length;
      var i = 0;
      return {
        [Symbol.asyncIterator]: function () {
          return { next: function () {
            return sleep(5).then(function () { return i < Math.min(max, parts.length) && !aborted ? { done: false, value: parts[i++] } : { done: true }; });
          } };
        }
      };
    }
  };
  var aborted = false;
  globalThis.__ai_abort = function () { aborted = true; setTimeout(function () { aborted = false; }, 0); return { ok: true }; };
  globalThis.__host_poke = function (msg) {
    var o = parse(msg, {});
    if (o.type === 'cancel') { chatState.cancelled = true; return 1; }
    return 0;
  };
  globalThis.__rendarix_gc = function () { brains = {}; return true; };

  // ---- ml --------------------------------------------------------------------------------------
  var feedback = [];
  var ml = {
    info: function () { return { ok: true, gates: ['relevance', 'loop', 'freshness'], feedback: feedback.length }; },
    workset: function () { return { ok: true, items: chatState.sessionId ? chat.sessionTurns(chatState.sessionId).length : 0 }; },
    feedback: function (json) {
      var o = typeof json === 'string' ? parse(json, null) : json;
      if (!o) return { ok: false, error: 'feedback needs JSON' };
      feedback.push(o);
      return { ok: true, count: feedback.length };
    },
    supervisor: {
      // Flags a repeated tool call (loop) and a call whose arguments share no word with the task.
      check: function (json) {
        var o = typeof json === 'string' ? parse(json, {}) : (json || {});
        var calls = o.calls || [];
        var last = calls.length ? JSON.stringify(calls[calls.length - 1]) : null;
        var repeats = last ? calls.filter(function (c) { return JSON.stringify(c) === last; }).length : 0;
        if (repeats >= 3) return { ok: true, action: 'stop', rule: 'loop', note: 'same call repeated ' + repeats + ' times' };
        var t = words(o.task), a = words(JSON.stringify(o.args || ''));
        if (t.length && a.length && !a.some(function (w) { return t.indexOf(w) >= 0; })) return { ok: true, action: 'nudge', rule: 'relevance', note: 'arguments share no word with the task' };
        return { ok: true, action: 'continue' };
      }
    }
  };

  globalThis.rendarix = {
    chat: chat,
    agent: agent,
    ai: ai,
    ml: ml,
    fs: fs,
    spawn: spawn,
    tools: { get TOOLS() { return refreshTools(); } }
  };
})();
